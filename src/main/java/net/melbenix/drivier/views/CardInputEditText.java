/*
 * Card-number input whose public watcher regroups the text into blocks of four characters
 * separated by single spaces and moves the cursor to match, while getTextWithoutSpace gives back
 * the bare characters. The watcher rebuilds the text only when an edit lands mid-string or when
 * the length at the end reaches a multiple of five. It writes the result back with itself
 * detached, so the rewrite does not re-enter onTextChanged.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class CardInputEditText extends ClearEditText {
    public CardInputEditText(Context ctx) {
        this(ctx, null);
    }

    public CardInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes only space characters, so "1234 5678" yields "12345678"; any other separator stays
     * in the result.
     */
    public String getTextWithoutSpace() {
        return super.getText().toString().replace(" ", "");
    }

    public TextWatcher watcher=new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                // 为空时不处理
            } else {
                // Above 24 characters, spaces included, the text is left exactly as typed.
                if (s.length() > 24) {
                    // 超出卡号最大长度，不处理
                } else {
                    // 光标处于字符串中间的判断条件
                    boolean isMiddle = (start + count) < s.length();

                    // 光标在末尾且长度到了需要补空格的位置
                    boolean isNeedSpace = false;
                    if (!isMiddle) {
                        // At the end, lengths 5, 10, 15 and so on are where a space belongs:
                        // typing a fifth digit after "1234" gives "12345", which is rebuilt as
                        // "1234 5", and deleting the 5 from "1234 5" leaves "1234 ", which
                        // collapses to "1234".
                        isNeedSpace = (s.length() > 0) && ((s.length() % 5) == 0);
                    }

                    if (isMiddle || isNeedSpace) {
                        // 不包含空格的原始号码字符串
                        String newStr = s.toString().replace(" ", "");

                        StringBuilder sb = new StringBuilder();

                        // 每4个字符之间补一个空格
                        for (int i = 0; i < newStr.length(); i += 4) {
                            if (i > 0) {
                                sb.append(" ");
                            }

                            if (i + 4 <= newStr.length()) {
                                sb.append(newStr.substring(i, i + 4));
                            } else {
                                // 最后剩余的一小段字符串
                                sb.append(newStr.substring(i, newStr.length()));
                            }
                        }

                        CardInputEditText.this.removeTextChangedListener(watcher);
                        CardInputEditText.this.setText(sb);
                        // 光标在中间且最多新增1个字符时，按格式化后的空格位置调整光标
                        if (isMiddle && count <= 1) {
                            if (isMiddle) {
                                if (count == 0) {
                                    // 只删除了字符
                                    if ((start - before + 1) % 5 == 0) {
                                        CardInputEditText.this.setSelection(((start - before) > 0) ? (start
                                                - before)
                                                : 0);
                                    } else {
                                        CardInputEditText.this
                                                .setSelection(((start - before + 1) > sb.length()) ? sb
                                                        .length() : (start - before + 1));
                                    }

                                } else {
                                    // 新增了1个字符
                                    if ((start - before + count) % 5 == 0) {
                                        CardInputEditText.this.setSelection(((start + count
                                                - before + 1) < sb.length())
                                                ? (start + count - before + 1)
                                                : sb.length());
                                    } else {
                                        CardInputEditText.this
                                                .setSelection(start + count - before);
                                    }
                                }
                            }
                        } else {
                            CardInputEditText.this.setSelection(sb.length());
                        }
                        CardInputEditText.this.addTextChangedListener(watcher);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
