/*
 * TextView that turns on text selection from every constructor, so users can long-press it to
 * select and copy its text through the system selection menu.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CopyTextView extends TextView {
    private Context context;

    public CopyTextView(Context context) {
        this(context, null);
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setTextIsSelectable(true);
    }

}
