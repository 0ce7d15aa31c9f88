/*
 * Binds the views of the activity_driver_auth_one layout for the Android data binding library,
 * exposing the named views and the included top_title_detail layout as public fields. The
 * DriverAuthOneActivity passed to setClickActivity, or to setVariable with id 2, goes through one
 * cached OnClickListenerImpl onto eight clickable views. The shared state is mDirtyFlags, guarded
 * by synchronizing on this. Setters and invalidateAll set bits and request a rebind;
 * executeBindings later reads and clears those bits, sets the listeners, then flushes the child
 * title binding.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zhy.autolayout.widget.AutoRadioGroup;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthOneActivity;

public class ActivityDriverAuthOneBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include at slot 9 sits inside slot 0, the root LinearLayout, and the size 30 must
        // match the slot count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"top_title_detail"}, new int[]{9}, new int[]{R.layout.top_title_detail});
        // Views located by resource id take slots 10 to 29; slots 0 to 8 are the tagged views
        // whose tags the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fra_true_name, 10);
        sViewsWithIds.put(R.id.tv_name_hint, 11);
        sViewsWithIds.put(R.id.edit_true_name, 12);
        sViewsWithIds.put(R.id.fra_wx, 13);
        sViewsWithIds.put(R.id.tv_wx_hint, 14);
        sViewsWithIds.put(R.id.edit_wx_num, 15);
        sViewsWithIds.put(R.id.fra_sex_selext, 16);
        sViewsWithIds.put(R.id.rg_sex, 17);
        sViewsWithIds.put(R.id.rb_man, 18);
        sViewsWithIds.put(R.id.rb_woman, 19);
        sViewsWithIds.put(R.id.tv_birthday_select, 20);
        sViewsWithIds.put(R.id.tv_service_city_select, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.tv_live_city_select, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.tv_id_card_type, 25);
        sViewsWithIds.put(R.id.fra_idcard_number, 26);
        sViewsWithIds.put(R.id.tv_idCard, 27);
        sViewsWithIds.put(R.id.tv_card_hint, 28);
        sViewsWithIds.put(R.id.edit_idcard_number, 29);
    }

    public final Button btnNext;
    public final EditText editIdcardNumber;
    public final EditText editTrueName;
    public final EditText editWxNum;
    public final TopTitleDetailBinding flTopTitle;
    public final FrameLayout fraBirthdaySelect;
    public final FrameLayout fraIdCardType;
    public final FrameLayout fraIdcardNumber;
    public final FrameLayout fraLiveCitySelect;
    public final FrameLayout fraServiceCitySelect;
    public final FrameLayout fraSexSelext;
    public final FrameLayout fraTrueName;
    public final FrameLayout fraWx;
    public final ImageView imgIdcardBack;
    public final ImageView imgIdcardFont;
    public final ImageView imgIdcardFront;
    public final RadioButton rbMan;
    public final RadioButton rbWoman;
    public final AutoRadioGroup rgSex;
    public final TextView tvBirthdaySelect;
    public final TextView tvCardHint;
    public final TextView tvIdCard;
    public final TextView tvIdCardType;
    public final TextView tvLiveCitySelect;
    public final TextView tvNameHint;
    public final TextView tvServiceCitySelect;
    public final TextView tvWxHint;
    public final View view;
    public final View view2;
    /**
     * Target of every listener set in executeBindings; while it is null the eight clickable views
     * get no listener.
     */
    private DriverAuthOneActivity mClickActivity;
    /**
     * Created on the first pass with a non-null activity and then reused, so later passes only
     * change its target.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 1 marks a change in the included title, bit 2 a new click activity and bit 4 a full
     * invalidation; the constructor's invalidateAll replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityDriverAuthOneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // title binding.
        super(bindingComponent, root, 1);
        // Returns one entry per slot; each cast below assumes its slot holds that view type, so
        // slot numbers here and in the static block must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[8];
        this.btnNext.setTag(null);
        this.editIdcardNumber = (EditText) bindings[29];
        this.editTrueName = (EditText) bindings[12];
        this.editWxNum = (EditText) bindings[15];
        this.flTopTitle = (TopTitleDetailBinding) bindings[9];
        this.fraBirthdaySelect = (FrameLayout) bindings[1];
        this.fraBirthdaySelect.setTag(null);
        this.fraIdCardType = (FrameLayout) bindings[4];
        this.fraIdCardType.setTag(null);
        this.fraIdcardNumber = (FrameLayout) bindings[26];
        this.fraLiveCitySelect = (FrameLayout) bindings[3];
        this.fraLiveCitySelect.setTag(null);
        this.fraServiceCitySelect = (FrameLayout) bindings[2];
        this.fraServiceCitySelect.setTag(null);
        this.fraSexSelext = (FrameLayout) bindings[16];
        this.fraTrueName = (FrameLayout) bindings[10];
        this.fraWx = (FrameLayout) bindings[13];
        this.imgIdcardBack = (ImageView) bindings[7];
        this.imgIdcardBack.setTag(null);
        this.imgIdcardFont = (ImageView) bindings[6];
        this.imgIdcardFont.setTag(null);
        this.imgIdcardFront = (ImageView) bindings[5];
        this.imgIdcardFront.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbMan = (RadioButton) bindings[18];
        this.rbWoman = (RadioButton) bindings[19];
        this.rgSex = (AutoRadioGroup) bindings[17];
        this.tvBirthdaySelect = (TextView) bindings[20];
        this.tvCardHint = (TextView) bindings[28];
        this.tvIdCard = (TextView) bindings[27];
        this.tvIdCardType = (TextView) bindings[25];
        this.tvLiveCitySelect = (TextView) bindings[23];
        this.tvNameHint = (TextView) bindings[11];
        this.tvServiceCitySelect = (TextView) bindings[21];
        this.tvWxHint = (TextView) bindings[14];
        this.view = (View) bindings[22];
        this.view2 = (View) bindings[24];
        // Marks everything dirty so the first executeBindings sets the click listeners and flushes
        // the title.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDriverAuthOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverAuthOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDriverAuthOneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_auth_one, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverAuthOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverAuthOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the result passes the same tag
        // check.
        return bind(inflater.inflate(R.layout.activity_driver_auth_one, null, false), bindingComponent);
    }

    public static ActivityDriverAuthOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverAuthOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws, naming the
        // tag it found.
        if (!"layout/activity_driver_auth_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverAuthOneBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings redo
            // every step; the child binding is invalidated too so it refreshes in the same pass.
            mDirtyFlags = 4;
        }
        flTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included title both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; other ids return false, and a value of the wrong type for id 2
        // throws ClassCastException.
        switch (variableId) {
            case 2:
                setClickActivity((DriverAuthOneActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickActivity(DriverAuthOneActivity clickActivity) {
        this.mClickActivity = clickActivity;
        synchronized (this) {
            // Bit 2 falls inside the mask 6 that executeBindings tests, so the next pass re-sets
            // the listeners for the new activity.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DriverAuthOneActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlTopTitle((TopTitleDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlTopTitle(TopTitleDetailBinding FlTopTitle, int fieldId) {
        // Field id 0 sets bit 1 and returns true, which asks for a rebind; since 1 & 6 = 0 this
        // does not touch the listeners, and only the child flush at the end of executeBindings
        // acts on it.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverAuthOneActivity clickActivity = mClickActivity;
        OnClickListenerImpl androidViewViewOnCli = null;

        // Mask 6 covers bits 2 and 4: after invalidateAll the flags are 4, and 4 & 6 = 4, so
        // listeners are set; a title-only change leaves 1, and 1 & 6 = 0, so this is skipped.
        if ((dirtyFlags & 6) != 0) {

            // With a null activity the local listener stays null, so the views below lose their
            // listeners while the cached instance is kept.
            if (clickActivity != null) {
                // read clickActivity::onClick
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(clickActivity);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // All eight views share one listener, so the activity's onClick has to tell them apart
            // by the view it receives.
            this.btnNext.setOnClickListener(androidViewViewOnCli);
            this.fraBirthdaySelect.setOnClickListener(androidViewViewOnCli);
            this.fraIdCardType.setOnClickListener(androidViewViewOnCli);
            this.fraLiveCitySelect.setOnClickListener(androidViewViewOnCli);
            this.fraServiceCitySelect.setOnClickListener(androidViewViewOnCli);
            this.imgIdcardBack.setOnClickListener(androidViewViewOnCli);
            this.imgIdcardFont.setOnClickListener(androidViewViewOnCli);
            this.imgIdcardFront.setOnClickListener(androidViewViewOnCli);
        }
        // Runs on every pass, even when none of this binding's bits were set.
        flTopTitle.executePendingBindings();
    }

    /**
     * Forwards each click to the activity held in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DriverAuthOneActivity value;

        public OnClickListenerImpl setValue(DriverAuthOneActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings clears the listeners instead of
            // attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
