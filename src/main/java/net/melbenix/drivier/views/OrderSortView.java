/*
 * Two-option sort bar inflated from common_order_sort: the left option sorts by boarding time and
 * the right by price, and each keeps its own direction (0 ascending, 1 descending). A tap is
 * routed through onClick to the private setSelectState, which highlights the tapped side and
 * blanks the other side's icon. If the tapped side was already active, its direction flips; if it
 * was not, its stored direction is reused. The public setSelectState sets a side and a direction
 * directly. Both forms report the new direction to the onOrderSortListener when one is set and
 * setIsListener has not turned callbacks off.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.interfaces.onOrderSortListener;
import net.melbenix.drivier.utils.LogUtil;

public class OrderSortView extends LinearLayout implements View.OnClickListener {

    private onOrderSortListener listener;
    private LinearLayout lin_sort_cartime, lin_sort_price;
    private TextView txt_sort_cartime, txt_sort_price;
    private ImageView img_sort_cartime, img_sort_price;

    //上车时间状态 0 升序 1降序
    private int sortStateTime = 1;
    //价格升序降序状态 0 升序 1降序
    private int sortStatePrice = 0;

    private Context context;
    /**
     * When false, both setSelectState methods still update colors, icons and direction, but they
     * skip the listener.
     */
    private boolean canListener = true;

    public void setIsListener(boolean canListener) {
        this.canListener = canListener;
    }

    public void setListener(onOrderSortListener listener) {
        this.listener = listener;
    }

    public OrderSortView(Context context) {
        this(context, null);
    }

    public OrderSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * These mark which side is active. Time starts active, so the first tap on time flips it from
     * descending to ascending, while the first tap on price keeps price ascending.
     */
    private boolean isTouchTiem = true;
    private boolean isTouchPrice = false;

    private void initViews(Context context) {
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.common_order_sort, this, true);
        lin_sort_cartime = (LinearLayout) findViewById(R.id.lin_sort_cartime);
        lin_sort_price = (LinearLayout) findViewById(R.id.lin_sort_price);
        txt_sort_cartime = (TextView) findViewById(R.id.txt_sort_cartime);
        txt_sort_price = (TextView) findViewById(R.id.txt_sort_price);
        img_sort_cartime = (ImageView) findViewById(R.id.img_sort_cartime);
        img_sort_price = (ImageView) findViewById(R.id.img_sort_price);

        lin_sort_cartime.setOnClickListener(this);
        lin_sort_price.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two option containers are registered, so any other id falls to the default and
        // does nothing.
        switch (v.getId()) {
            case R.id.lin_sort_cartime:
                setSelectState(0);
                break;
            case R.id.lin_sort_price:
                setSelectState(1);
                break;
            default:
                break;
        }

    }

    /***
     * 设置点击后的状态
     *
     * @param tag 0:左边点击 1:右边点击
     */
    private void setSelectState(int tag) {
        //如果点击的是左边
        if (tag == 0) {
            //文字颜色修改为蓝色
            txt_sort_cartime.setTextColor(context.getResources().getColor(R.color.color_common_blue));
            //文字颜色修改为灰色
            txt_sort_price.setTextColor(context.getResources().getColor(R.color.color_common_gray3));

            LogUtil.E("点击A");
            //复原另外一边的状态
            isTouchPrice = false;
            img_sort_price.setImageResource(R.mipmap.sort_no);
            // Example: with time active and descending (1), a tap sets it to 0 and shows the up
            // icon; a tap made right after using price keeps 1 and shows the down icon.
            if (isTouchTiem) {
                //切换排序状态及图标
                if (sortStateTime == 0) {
                    sortStateTime = 1;
                    img_sort_cartime.setImageResource(R.mipmap.sort_down);
                } else {
                    sortStateTime = 0;
                    img_sort_cartime.setImageResource(R.mipmap.sort_up);
                }
            } else {
                //首次切换到此项时沿用原来的排序状态
                isTouchTiem = true;
                if (sortStateTime == 0) {
                    img_sort_cartime.setImageResource(R.mipmap.sort_up);
                } else {
                    img_sort_cartime.setImageResource(R.mipmap.sort_down);
                }
            }
            if (listener != null && canListener) {
                listener.onLeftChange(sortStateTime);
            }

        } else {
            //文字颜色修改为蓝色
            txt_sort_price.setTextColor(context.getResources().getColor(R.color.color_common_blue));
            //文字颜色修改为灰色
            txt_sort_cartime.setTextColor(context.getResources().getColor(R.color.color_common_gray3));

            //复原另外一边的状态
            isTouchTiem = false;
            // Any tap on price resets the time icon to the neutral one but keeps sortStateTime,
            // which is reused when time is tapped again.
            img_sort_cartime.setImageResource(R.mipmap.sort_no);
            if (isTouchPrice) {
                //切换排序状态及图标
                if (sortStatePrice == 0) {
                    sortStatePrice = 1;
                    img_sort_price.setImageResource(R.mipmap.sort_down);
                } else {
                    sortStatePrice = 0;
                    img_sort_price.setImageResource(R.mipmap.sort_up);
                }
            } else {
                //首次切换到此项时沿用原来的排序状态
                isTouchPrice = true;
                if (sortStatePrice == 0) {
                    img_sort_price.setImageResource(R.mipmap.sort_up);
                } else {
                    img_sort_price.setImageResource(R.mipmap.sort_down);
                }
            }
            if (listener != null && canListener) {
                listener.onRightChange(sortStatePrice);
            }
        }
    }

    /***
     * 设置点击后的状态
     *
     * @param tag   0:左边点击 1:右边点击
     * @param state 0:降序 其他:升序
     */
    public void setSelectState(int tag, int state) {
        //如果点击的是左边
        if (tag == 0) {
            //文字颜色修改为蓝色
            txt_sort_cartime.setTextColor(context.getResources().getColor(R.color.color_common_blue));
            //文字颜色修改为灰色
            txt_sort_price.setTextColor(context.getResources().getColor(R.color.color_common_gray3));

            //复原另外一边的状态
            img_sort_price.setImageResource(R.mipmap.sort_no);
            // The state argument is inverted when stored: 0 becomes direction 1 (descending, down
            // icon), and any other value becomes 0, so listeners receive the stored value, not the
            // argument. This method leaves isTouchTiem and isTouchPrice unchanged, so whether the
            // next tap flips or keeps a direction is decided by the last tap, not by this call.
            if (state == 0) {
                sortStateTime = 1;
                img_sort_cartime.setImageResource(R.mipmap.sort_down);
            } else {
                sortStateTime = 0;
                img_sort_cartime.setImageResource(R.mipmap.sort_up);
            }

            if (listener != null && canListener) {
                listener.onLeftChange(sortStateTime);
            }

        } else {
            //文字颜色修改为蓝色
            txt_sort_price.setTextColor(context.getResources().getColor(R.color.color_common_blue));
            //文字颜色修改为灰色
            txt_sort_cartime.setTextColor(context.getResources().getColor(R.color.color_common_gray3));

            //复原另外一边的状态
            img_sort_cartime.setImageResource(R.mipmap.sort_no);
            if (state == 0) {
                sortStatePrice = 1;
                img_sort_price.setImageResource(R.mipmap.sort_down);
            } else {
                sortStatePrice = 0;
                img_sort_price.setImageResource(R.mipmap.sort_up);
            }
            if (listener != null && canListener) {
                listener.onRightChange(sortStatePrice);
            }
        }
    }

    /**
     * Replaces only the option labels; colors, icons and stored directions are untouched.
     */
    public void setLeftText(String string) {
        txt_sort_cartime.setText(string);
    }

    public void setRightText(String string) {
        txt_sort_price.setText(string);
    }
}
