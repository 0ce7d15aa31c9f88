/*
 * Placeholder panel inflated from common_loadempty that shows an icon, a description and a
 * tappable button text for empty, offline or failed-load screens. Each preset method sets all
 * three through setImgState, setTxtState and setBtnState, using either caller text or fixed
 * Chinese defaults. Taps on the button text, the only view given a click listener, go to the
 * stateViewBtnOnClick callback if one has been set.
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

public class StateView extends LinearLayout implements View.OnClickListener {
    private ImageView imgState;
    private TextView txtState, btnState;
    /**
     * Null until setstateViewBtnListener is called; onClick ignores taps while it is null.
     */
    private stateViewBtnOnClick listener;
    private Context context;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context)
                .inflate(R.layout.common_loadempty, this, true);
        // These lookups rely on common_loadempty defining img_state, btn_state and txt_state; the
        // setters below use the views without null checks.
        imgState = (ImageView) findViewById(R.id.img_state);
        btnState = (TextView) findViewById(R.id.btn_state);
        txtState = (TextView) findViewById(R.id.txt_state);
        btnState.setOnClickListener(this);
    }

    /**
     * 按钮文字点击回调
     */
     public interface stateViewBtnOnClick{
        public void onClick();
    }

    /**
     * 设置按钮文字点击回调
     */
    public void setstateViewBtnListener(stateViewBtnOnClick listener){
        this.listener=listener;
    }

    /**
     * 设置状态图文描述
     *
     * @param txt 描述文字
     */
    public void setTxtState(String txt) {
        txtState.setText(txt);
    }

    /**
     * 设置状态图标
     *
     * @param img 图标资源
     */
    public void setImgState(int img) {
        imgState.setImageResource(img);
    }


    /**
     * 设置状态按钮文字
     *
     * @param txt 描述文字
     */
    public void setBtnState(String txt) {
        btnState.setText(txt);
    }

    /**
     * 设置无数据状态
     *
     * @param txt       描述文字
     * @param btn_descr 按钮文字
     */
    public void setNoDataState(String txt, String btn_descr) {
        setImgState(R.mipmap.no_data);
        setTxtState(txt);
        setBtnState(btn_descr);
    }

    /**
     * 设置无数据状态
     */
    public void setNoDataState() {
        // Same as the two-argument form but with default texts; what the button does on a tap
        // depends only on the registered callback.
        setImgState(R.mipmap.no_data);
        setTxtState("暂无数据");
        setBtnState("点击刷新");
    }

    /**
     * 设置无网络状态
     *
     * @param txt       描述文字
     * @param btn_descr 按钮文字
     */
    public void setNoNetState(String txt, String btn_descr) {
        setImgState(R.mipmap.no_net);
        setTxtState(txt);
        setBtnState(btn_descr);
    }

    /**
     * 设置无网络状态
     */
    public void setNoNetState() {
        setImgState(R.mipmap.no_net);
        setTxtState("网络错误");
        setBtnState("点击设置");
    }

    /**
     * 设置加载出错状态
     *
     * @param txt       描述文字
     * @param btn_descr 按钮文字
     */
    public void setLoadErrorState(String txt, String btn_descr) {
        setImgState(R.mipmap.load_error);
        setTxtState(txt);
        setBtnState(btn_descr);
    }

    /**
     * 设置加载出错状态
     */
    public void setLoadErrorState() {
        setImgState(R.mipmap.load_error);
        setTxtState("出现未知错误");
        setBtnState("点击重试");
    }

    /**
     * 设置文字颜色
     *
     * @param color 颜色值
     */
    public void setTextColor(int color) {
        // Colors only the description text; the button text has its own color setter below.
        txtState.setTextColor(color);
    }

    /**
     * Overloads setBtnState(String): an int argument sets the button text's color, not its text,
     * so passing an int resource id also lands here.
     */
    public void setBtnState(int color) {
        btnState.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick();
        }
    }
}
