/*
 * Binds the activity_mycar_info layout: it captures the root, an inner LinearLayout holding the
 * included audit-state and photo-select bindings, an included title, and the car owner, model,
 * number, seat, state and date rows. The only variable is a MyCarInfoUpdate, set through
 * setVariable with id 2 or through setClickActivity; setting it marks a dirty bit and asks for a
 * rebind. executeBindings then wraps it in a reused OnClickListenerImpl and attaches that to
 * btnSubmit and fralalyoutLicenseInfo, so clicks on both views reach MyCarInfoUpdate.onClick.
 * Changes reported by the three included bindings set their own bits, and every pass ends by
 * running the pending work of all three.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.carmanager.MyCarInfoUpdate;

public class ActivityMycarInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Among the 18 slots, slot 0, the root, includes the title at slot 4, and slot 1, the
        // inner LinearLayout, includes the audit state at slot 5 and the photo select at slot 6;
        // slots 2 and 3 are bound views found by tag, and slots 7 to 17 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{4}, new int[]{R.layout.common_white_title});
        sIncludes.setIncludes(1, new String[]{"common_car_audit_state", "commen_car_ohoto_select"}, new int[]{5, 6}, new int[]{R.layout.common_car_audit_state, R.layout.commen_car_ohoto_select});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frlayout_carOwner, 7);
        sViewsWithIds.put(R.id.txt_carOwner, 8);
        sViewsWithIds.put(R.id.frlayout_carModel, 9);
        sViewsWithIds.put(R.id.txt_carModel, 10);
        sViewsWithIds.put(R.id.txt_carNumber, 11);
        sViewsWithIds.put(R.id.frayout_serviceModel, 12);
        sViewsWithIds.put(R.id.tv_seatType, 13);
        sViewsWithIds.put(R.id.fralayout_car_manufacture, 14);
        sViewsWithIds.put(R.id.tv_carState, 15);
        sViewsWithIds.put(R.id.frlayout_carDate, 16);
        sViewsWithIds.put(R.id.txt_carDate, 17);
    }

    public final Button btnSubmit;
    public final FrameLayout fralalyoutLicenseInfo;
    public final FrameLayout fralayoutCarManufacture;
    public final FrameLayout frayoutServiceModel;
    public final FrameLayout frlayoutCarDate;
    public final FrameLayout frlayoutCarModel;
    public final FrameLayout frlayoutCarOwner;
    public final CommonCarAuditStateBinding inlCarState;
    public final CommenCarOhotoSelectBinding llCommenPhoto;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private MyCarInfoUpdate mClickActivity;
    /**
     * Bits 0x1, 0x2 and 0x4 record changes in the photo, state and title includes; 0x8 records a
     * new clickActivity; 0x10 records a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvCarState;
    public final TextView tvSeatType;
    public final TextView txtCarDate;
    public final TextView txtCarModel;
    public final TextView txtCarNumber;
    public final TextView txtCarOwner;

    public ActivityMycarInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, one for each included binding, which
        // onFieldChange numbers 0 to 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        // btnSubmit and fralalyoutLicenseInfo have their lookup tags cleared because, unlike the
        // id-only views, they receive click listeners during binding.
        this.btnSubmit.setTag(null);
        this.fralalyoutLicenseInfo = (FrameLayout) bindings[2];
        this.fralalyoutLicenseInfo.setTag(null);
        this.fralayoutCarManufacture = (FrameLayout) bindings[14];
        this.frayoutServiceModel = (FrameLayout) bindings[12];
        this.frlayoutCarDate = (FrameLayout) bindings[16];
        this.frlayoutCarModel = (FrameLayout) bindings[9];
        this.frlayoutCarOwner = (FrameLayout) bindings[7];
        this.inlCarState = (CommonCarAuditStateBinding) bindings[5];
        this.llCommenPhoto = (CommenCarOhotoSelectBinding) bindings[6];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCarState = (TextView) bindings[15];
        this.tvSeatType = (TextView) bindings[13];
        this.txtCarDate = (TextView) bindings[17];
        this.txtCarModel = (TextView) bindings[10];
        this.txtCarNumber = (TextView) bindings[11];
        this.txtCarOwner = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 16, which is 0x10, on its own is enough for executeBindings to attach the
            // listeners, because that bit falls inside the 0x18 mask it tests.
            mDirtyFlags = 16L;
        }
        llCommenTitle.invalidateAll();
        inlCarState.invalidateAll();
        llCommenPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        if (inlCarState.hasPendingBindings()) {
            return true;
        }
        if (llCommenPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout declares; any other id returns false and leaves
        // the state unchanged.
        if (2 == variableId) {
            setClickActivity((MyCarInfoUpdate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickActivity(MyCarInfoUpdate ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized (this) {
            // Bit 0x8 makes the next pass rebuild the listeners, notifyPropertyChanged(2) tells
            // observers of this binding that property 2 changed, and requestRebind schedules that
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MyCarInfoUpdate getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the onChange methods in order: 0 is the photo select, 1 the
        // audit state and 2 the title.
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenPhot((CommenCarOhotoSelectBinding) object, fieldId);
            case 1:
                return onChangeInlCarState((CommonCarAuditStateBinding) object, fieldId);
            case 2:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenPhot(CommenCarOhotoSelectBinding llCommenPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInlCarState(CommonCarAuditStateBinding inlCarState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCarInfoUpdate clickActivity = mClickActivity;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        // For example, after setClickActivity(null) the flags are 0x8, and 0x8 & 0x18 is nonzero,
        // so the block runs with a null clickActivity; the listener stays null and both views have
        // their click handlers removed.
        if ((dirtyFlags & 0x18L) != 0) {

            if (clickActivity != null) {
                // read clickActivity::onClick
                OnClickListenerImpl temp = mAndroidViewViewOnCl == null ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl;
                androidViewViewOnCli = temp.setValue(clickActivity);
            }
        }
        // The same 0x18 test guards the assignment, so a change that only sets an include's bit
        // leaves the existing listeners as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnSubmit.setOnClickListener(androidViewViewOnCli);
            this.fralalyoutLicenseInfo.setOnClickListener(androidViewViewOnCli);
        }
        // The included bindings run after the listeners are set, in the same order invalidateAll
        // uses.
        llCommenTitle.executePendingBindings();
        inlCarState.executePendingBindings();
        llCommenPhoto.executePendingBindings();
    }

    public static ActivityMycarInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycarInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMycarInfoBinding) DataBindingUtil.<ActivityMycarInfoBinding>inflate(inflater, R.layout.activity_mycar_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityMycarInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycarInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mycar_info, null, false), bindingComponent);
    }

    public static ActivityMycarInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycarInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a layout root tagged "layout/activity_mycar_info_0" is accepted; any other view
        // throws before the constructor runs.
        if (!"layout/activity_mycar_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycarInfoBinding(bindingComponent, view);
    }

    /**
     * Adapts a MyCarInfoUpdate to View.OnClickListener by forwarding the clicked view to its
     * onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyCarInfoUpdate value;

        public OnClickListenerImpl setValue(MyCarInfoUpdate value) {
            this.value = value;
            // Returning null for a null target means the caller sets no listener, instead of one
            // that would forward to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is not null here, because executeBindings only installs this listener after
            // setValue has been called with a non-null target.
            this.value.onClick(arg0);
        }
    }

}
