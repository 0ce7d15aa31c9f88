/*
 * Adds no behaviour of its own: both constructors pass straight to ScrollPicker, so this type only
 * gives the picker a separate name.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择（PickerSingleSelectPop 的字段类型）
 */
public class StringAndIdScrollPicker extends ScrollPicker {

    public StringAndIdScrollPicker(Context context) {
        super(context);
    }

    public StringAndIdScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
