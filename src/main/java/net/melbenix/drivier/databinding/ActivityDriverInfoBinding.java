/*
 * Wraps the activity_driver_info view tree: the root, the white title include and thirty views
 * found by id are each given a slot and exposed as public final fields. These are the head icon,
 * the phone, name, sex, birth date and driver type rows, car team and city rows, the guide card
 * radio group and the education and profession rows. Only the title include is observed: its
 * change ORs bit 1 into mDirtyFlags. Invalidation, pending checks and execution otherwise reach
 * just that included binding.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zhy.autolayout.widget.AutoRadioGroup;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.driverinfo.views.FramImgView;
import net.melbenix.drivier.modles.center.driverinfo.views.FramTextView;

/**
 * Fields hold view references only; no field keeps data, and nothing in this class writes text or
 * images into them.
 */
public class ActivityDriverInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cetCarteamName;
    public final TextView cetName;
    public final TextView editEducation;
    public final TextView editLiveCity;
    public final TextView editLiveYear;
    public final TextView editProfession;
    public final TextView editServiceCity;
    public final TextView editServiceLanguage;
    public final FramImgView fivCarteamName;
    public final FramImgView fivConcactMethod;
    public final FramImgView fivName;
    public final FrameLayout framCarteamName;
    public final FrameLayout framEducation;
    public final FrameLayout framHeadIcon;
    public final FrameLayout framLiveCity;
    public final FrameLayout framLiveYear;
    public final FrameLayout framProfession;
    public final FrameLayout framServiceCity;
    public final FrameLayout framServiceLanguage;
    public final FramTextView ftvBornDate;
    public final FramTextView ftvDriverType;
    public final FramTextView ftvRegisterPhone;
    public final FramTextView ftvSex;
    public final ImageView imgHeadIcon;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final RadioButton rbHave;
    public final RadioButton rbNo;
    public final AutoRadioGroup rgGuiderCard;
    public final TextView viewCarteam;
    public final View viewInOut;
    public final View viewIntOut2;

    static {
        // 32 slots: the root (0), the common_white_title include (1), and thirty views mapped by
        // id to slots 2 through 31, one slot each.
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads back, e.g. img_head_icon is
        // put at 3 and read as bindings[3] into an ImageView.
        sViewsWithIds.put(R.id.fram_head_icon, 2);
        sViewsWithIds.put(R.id.img_head_icon, 3);
        sViewsWithIds.put(R.id.ftv_register_phone, 4);
        sViewsWithIds.put(R.id.fiv_name, 5);
        sViewsWithIds.put(R.id.cet_name, 6);
        sViewsWithIds.put(R.id.ftv_sex, 7);
        sViewsWithIds.put(R.id.ftv_born_date, 8);
        sViewsWithIds.put(R.id.ftv_driver_type, 9);
        sViewsWithIds.put(R.id.view_carteam, 10);
        sViewsWithIds.put(R.id.fram_carteam_name, 11);
        sViewsWithIds.put(R.id.fiv_carteam_name, 12);
        sViewsWithIds.put(R.id.cet_carteam_name, 13);
        sViewsWithIds.put(R.id.fram_live_city, 14);
        sViewsWithIds.put(R.id.edit_live_city, 15);
        sViewsWithIds.put(R.id.view_in_out, 16);
        sViewsWithIds.put(R.id.fram_live_year, 17);
        sViewsWithIds.put(R.id.edit_live_year, 18);
        sViewsWithIds.put(R.id.view_int_out2, 19);
        sViewsWithIds.put(R.id.fram_service_city, 20);
        sViewsWithIds.put(R.id.edit_service_city, 21);
        sViewsWithIds.put(R.id.fram_service_language, 22);
        sViewsWithIds.put(R.id.edit_service_language, 23);
        sViewsWithIds.put(R.id.fiv_concact_method, 24);
        sViewsWithIds.put(R.id.rg_guider_card, 25);
        sViewsWithIds.put(R.id.rb_have, 26);
        sViewsWithIds.put(R.id.rb_no, 27);
        sViewsWithIds.put(R.id.fram_education, 28);
        sViewsWithIds.put(R.id.edit_education, 29);
        sViewsWithIds.put(R.id.fram_profession, 30);
        sViewsWithIds.put(R.id.edit_profession, 31);
    }

    public ActivityDriverInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One local observer, the included title, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Each cast relies on the slot plan above; a slot holding a view of another type fails
        // here with ClassCastException. viewCarteam is read as a TextView, while viewInOut and
        // viewIntOut2 stay plain Views.
        this.cetCarteamName = (TextView) bindings[13];
        this.cetName = (TextView) bindings[6];
        this.editEducation = (TextView) bindings[29];
        this.editLiveCity = (TextView) bindings[15];
        this.editLiveYear = (TextView) bindings[18];
        this.editProfession = (TextView) bindings[31];
        this.editServiceCity = (TextView) bindings[21];
        this.editServiceLanguage = (TextView) bindings[23];
        this.fivCarteamName = (FramImgView) bindings[12];
        this.fivConcactMethod = (FramImgView) bindings[24];
        this.fivName = (FramImgView) bindings[5];
        this.framCarteamName = (FrameLayout) bindings[11];
        this.framEducation = (FrameLayout) bindings[28];
        this.framHeadIcon = (FrameLayout) bindings[2];
        this.framLiveCity = (FrameLayout) bindings[14];
        this.framLiveYear = (FrameLayout) bindings[17];
        this.framProfession = (FrameLayout) bindings[30];
        this.framServiceCity = (FrameLayout) bindings[20];
        this.framServiceLanguage = (FrameLayout) bindings[22];
        this.ftvBornDate = (FramTextView) bindings[8];
        this.ftvDriverType = (FramTextView) bindings[9];
        this.ftvRegisterPhone = (FramTextView) bindings[4];
        this.ftvSex = (FramTextView) bindings[7];
        this.imgHeadIcon = (ImageView) bindings[3];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        this.rbHave = (RadioButton) bindings[26];
        this.rbNo = (RadioButton) bindings[27];
        this.rgGuiderCard = (AutoRadioGroup) bindings[25];
        this.viewCarteam = (TextView) bindings[10];
        this.viewInOut = (View) bindings[16];
        this.viewIntOut2 = (View) bindings[19];
        setRootTag(root);
        // Runs after llCommenTitle is assigned, since invalidateAll calls into it; it replaces the
        // -1 flags with 2.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 sits above the 1 that onChangeLlCommenTitl sets, so a full invalidation and a
            // title change set different bits.
            this.mDirtyFlags = 2;
        }
        this.llCommenTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first, then the title; false only when both are clean.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.llCommenTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variables are declared for this layout, so any id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local id 0, the title, is routed; any other id returns false and leaves the flags
     * alone.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 ORs in bit 1, so flags of 2 after invalidation become 3; other field ids return
     * false.
     */
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock and only runs the title's pending work; none of the thirty
     * id-mapped views gets a value here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.llCommenTitle.executePendingBindings();
    }

    public static ActivityDriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach choice and casts
        // the result to this class.
        return (ActivityDriverInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind and its
        // tag check.
        return bind(inflater.inflate(R.layout.activity_driver_info, null, false), bindingComponent);
    }

    public static ActivityDriverInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/activity_driver_info_0; any other tag, null included,
        // throws a RuntimeException naming the tag.
        if ("layout/activity_driver_info_0".equals(view.getTag())) {
            return new ActivityDriverInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
