/*
 * Shows five level buttons, each with a marker icon, and tracks two separate choices: a committed
 * level set by setDriverState and a tapped level chosen by click or setClickState. The committed
 * level lives in state and is drawn with the selected_ images. A tap leaves state unchanged, moves
 * the one visible marker to the tapped level and reports that level to the SelectedDriverListen.
 * onFinishInflate starts with no committed level and wires the button clicks.
 */
package net.melbenix.drivier.modles.center.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.melbenix.drivier.R;
import net.melbenix.drivier.databinding.ItemDriverStateProgressBinding;

/*
 * 司机状态选择显示View
 */
public class DriverStateView extends FrameLayout implements View.OnClickListener{

    /**
     * Committed level, written only by changeStateShow: 0 means none, 1–5 a level. onFinishInflate
     * replaces the initial 1 with 0, and clickStateShow reads this value to decide which button
     * keeps its selected_ image.
     */
    private int state = 1;//0：未选中；1-5：对应级别
    private SelectedDriverListen driverListen;
    private ItemDriverStateProgressBinding binding;

    public DriverStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent and then added as this frame's only child. Because
        // the binding exists from construction, the state setters work even before
        // onFinishInflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_driver_state_progress,null,false);
        addView(binding.getRoot());

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // State 0 matches no case in changeStateShow, so all five buttons show their select_ image
        // and every marker is hidden.
        setDriverState(0);
        setClickListen();
    }

    /**
     * Redraws from scratch and does not call the listener. Example: setDriverState(2) leaves cbV2
     * showing selected_v2 with iconV2 visible and resets the other four.
     */
    public void setDriverState(int state){
        changeStateShow(state);
    }

    /**
     * Has the same effect as a user tap: the committed level is left unchanged and the listener
     * receives the level.
     */
    public void setClickState(int state) {
        clickStateShow(state);
    }

    /**
     * 初次设置控件级数
     * @param state
     */
    private void changeStateShow(int state){
        // Every button and marker is reset first so that at most one level ends up highlighted. A
        // value outside 1–5 is still stored but leaves all five reset.
        binding.cbV1.setImageResource(R.mipmap.select_v1);
        binding.iconV1.setVisibility(INVISIBLE);
        binding.cbV2.setImageResource(R.mipmap.select_v2);
        binding.iconV2.setVisibility(INVISIBLE);
        binding.cbV3.setImageResource(R.mipmap.select_v3);
        binding.iconV3.setVisibility(INVISIBLE);
        binding.cbV4.setImageResource(R.mipmap.select_v4);
        binding.iconV4.setVisibility(INVISIBLE);
        binding.cbV5.setImageResource(R.mipmap.select_v5);
        binding.iconV5.setVisibility(INVISIBLE);

        this.state = state;
        switch (state){
            case 1:
                binding.cbV1.setImageResource(R.mipmap.selected_v1);
                binding.iconV1.setVisibility(VISIBLE);
                break;
            case 2:
                binding.cbV2.setImageResource(R.mipmap.selected_v2);
                binding.iconV2.setVisibility(VISIBLE);
                break;
            case 3:
                binding.cbV3.setImageResource(R.mipmap.selected_v3);
                binding.iconV3.setVisibility(VISIBLE);
                break;
            case 4:
                binding.cbV4.setImageResource(R.mipmap.selected_v4);
                binding.iconV4.setVisibility(VISIBLE);
                break;
            case 5:
                binding.cbV5.setImageResource(R.mipmap.selected_v5);
                binding.iconV5.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 按级别处理控件状态
     * @param state
     */
    private void clickStateShow(int state){
        // After a tap only one marker is shown: all are hidden here and the tapped level's marker
        // is shown at the end.
        binding.iconV1.setVisibility(INVISIBLE);
        binding.iconV2.setVisibility(INVISIBLE);
        binding.iconV3.setVisibility(INVISIBLE);
        binding.iconV4.setVisibility(INVISIBLE);
        binding.iconV5.setVisibility(INVISIBLE);

        // 重置当前级别以外的其他级别图标
        switch (this.state){
            // With nothing committed, all five revert. For a committed level 1–5, that button is
            // skipped and keeps its selected_ image, while any clicked_ image from an earlier tap
            // is undone.
            case 0:
                binding.cbV1.setImageResource(R.mipmap.select_v1);
                binding.cbV2.setImageResource(R.mipmap.select_v2);
                binding.cbV3.setImageResource(R.mipmap.select_v3);
                binding.cbV4.setImageResource(R.mipmap.select_v4);
                binding.cbV5.setImageResource(R.mipmap.select_v5);
                break;
            case 1:
                binding.cbV2.setImageResource(R.mipmap.select_v2);
                binding.cbV3.setImageResource(R.mipmap.select_v3);
                binding.cbV4.setImageResource(R.mipmap.select_v4);
                binding.cbV5.setImageResource(R.mipmap.select_v5);
                break;
            case 2:
                binding.cbV1.setImageResource(R.mipmap.select_v1);
                binding.cbV3.setImageResource(R.mipmap.select_v3);
                binding.cbV4.setImageResource(R.mipmap.select_v4);
                binding.cbV5.setImageResource(R.mipmap.select_v5);
                break;
            case 3:
                binding.cbV1.setImageResource(R.mipmap.select_v1);
                binding.cbV2.setImageResource(R.mipmap.select_v2);
                binding.cbV4.setImageResource(R.mipmap.select_v4);
                binding.cbV5.setImageResource(R.mipmap.select_v5);
                break;
            case 4:
                binding.cbV1.setImageResource(R.mipmap.select_v1);
                binding.cbV2.setImageResource(R.mipmap.select_v2);
                binding.cbV3.setImageResource(R.mipmap.select_v3);
                binding.cbV5.setImageResource(R.mipmap.select_v5);
                break;
            case 5:
                binding.cbV1.setImageResource(R.mipmap.select_v1);
                binding.cbV2.setImageResource(R.mipmap.select_v2);
                binding.cbV3.setImageResource(R.mipmap.select_v3);
                binding.cbV4.setImageResource(R.mipmap.select_v4);
                break;
        }

        // The callback runs before the tapped button is redrawn and receives the tapped level, not
        // the committed one.
        if (driverListen != null) {
            driverListen.selectedListen(state);
        }

        // Example: with 3 committed, tapping 5 gives cbV5 clicked_v5 and shows iconV5, while cbV3
        // keeps selected_v3 with its marker hidden. Tapping the committed level only shows its
        // marker.
        switch (state){
            case 1:
                if (this.state != 1) {
                    binding.cbV1.setImageResource(R.mipmap.clicked_v1);
                }
                binding.iconV1.setVisibility(VISIBLE);
                break;
            case 2:
                if (this.state != 2) {
                    binding.cbV2.setImageResource(R.mipmap.clicked_v2);
                }
                binding.iconV2.setVisibility(VISIBLE);
                break;
            case 3:
                if (this.state != 3) {
                    binding.cbV3.setImageResource(R.mipmap.clicked_v3);
                }
                binding.iconV3.setVisibility(VISIBLE);
                break;
            case 4:
                if (this.state != 4) {
                    binding.cbV4.setImageResource(R.mipmap.clicked_v4);
                }
                binding.iconV4.setVisibility(VISIBLE);
                break;
            case 5:
                if (this.state != 5) {
                    binding.cbV5.setImageResource(R.mipmap.clicked_v5);
                }
                binding.iconV5.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 设置控件点击监听
     */
    private void setClickListen(){
        binding.cbV1.setOnClickListener(this);
        binding.cbV2.setOnClickListener(this);
        binding.cbV3.setOnClickListener(this);
        binding.cbV4.setOnClickListener(this);
        binding.cbV5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the five buttons use this listener; any other id falls through with no redraw and
        // no callback.
        switch (v.getId()){
            case R.id.cb_v1:
                clickStateShow(1);
                break;
            case R.id.cb_v2:
                clickStateShow(2);
                break;
            case R.id.cb_v3:
                clickStateShow(3);
                break;
            case R.id.cb_v4:
                clickStateShow(4);
                break;
            case R.id.cb_v5:
                clickStateShow(5);
                break;
        }
    }

    /**
     * 监听
     */
    public interface SelectedDriverListen{
        /**
         * 点击等级
         * @param state
         */
        void selectedListen(int state);
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks, because clickStateShow
     * checks for null before calling.
     */
    public void setDriverListen(SelectedDriverListen driverListen) {
        this.driverListen = driverListen;
    }
}
