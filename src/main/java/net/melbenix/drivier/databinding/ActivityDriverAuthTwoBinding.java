/*
 * Binds the views of the activity_driver_auth_two layout, exposing them and the included
 * common_white_title layout as public fields. The DriverAuthTwoActivity given to setClickActivity,
 * or to setVariable with id 2, is wrapped in one cached OnClickListenerImpl and set on five
 * clickable views. mDirtyFlags, guarded by synchronizing on this, records what changed;
 * executeBindings reads and clears it, sets the listeners when needed, then flushes the child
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
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthTwoActivity;

public class ActivityDriverAuthTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the title include at slot 6 sits inside slot 0, the root LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{6}, new int[]{R.layout.common_white_title});
        // Slots 7 to 11 are found by resource id; slots 0 to 5 are the tagged views cleared with
        // setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fra_vehicle_number, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.edti_vehicle_number, 9);
        sViewsWithIds.put(R.id.tv_vehicle_getdate, 10);
        sViewsWithIds.put(R.id.tv_vehicle_date_to, 11);
    }

    public final Button btnNext;
    public final EditText edtiVehicleNumber;
    public final FrameLayout fraVehicleDateTo;
    public final FrameLayout fraVehicleGetdate;
    public final FrameLayout fraVehicleNumber;
    public final ImageView imgVehicle;
    public final ImageView imgVehicle2;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final TextView tvHint;
    public final TextView tvVehicleDateTo;
    public final TextView tvVehicleGetdate;
    private DriverAuthTwoActivity mClickActivity;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 1 marks a title change, bit 2 a new click activity, bit 4 a full invalidation;
     * invalidateAll in the constructor replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityDriverAuthTwoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, the included title binding.
        super(bindingComponent, root, 1);
        // Each cast below assumes its slot holds the named view type, so slot numbers must stay in
        // step with the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        this.btnNext.setTag(null);
        this.edtiVehicleNumber = (EditText) bindings[9];
        this.fraVehicleDateTo = (FrameLayout) bindings[2];
        this.fraVehicleDateTo.setTag(null);
        this.fraVehicleGetdate = (FrameLayout) bindings[1];
        this.fraVehicleGetdate.setTag(null);
        this.fraVehicleNumber = (FrameLayout) bindings[7];
        this.imgVehicle = (ImageView) bindings[3];
        this.imgVehicle.setTag(null);
        this.imgVehicle2 = (ImageView) bindings[4];
        this.imgVehicle2.setTag(null);
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint = (TextView) bindings[8];
        this.tvVehicleDateTo = (TextView) bindings[11];
        this.tvVehicleGetdate = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDriverAuthTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverAuthTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDriverAuthTwoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_auth_two, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverAuthTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverAuthTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_driver_auth_two, null, false), bindingComponent);
    }

    public static ActivityDriverAuthTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverAuthTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout throws, naming the tag found.
        if (!"layout/activity_driver_auth_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverAuthTwoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes executeBindings redo every step, so the other bits are simply
            // overwritten.
            mDirtyFlags = 4;
        }
        llCommenTitle.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; a value of another type for it throws ClassCastException.
        switch (variableId) {
            case 2:
                setClickActivity((DriverAuthTwoActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickActivity(DriverAuthTwoActivity clickActivity) {
        this.mClickActivity = clickActivity;
        synchronized (this) {
            // Bit 2 lies within the mask 6, so the next pass re-sets the listeners.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DriverAuthTwoActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        // Field id 0 sets bit 1, which is outside mask 6, so only the child flush at the end of
        // executeBindings reacts to it.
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
        // Reading and clearing in one locked step keeps a change made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverAuthTwoActivity clickActivity = mClickActivity;
        OnClickListenerImpl androidViewViewOnCli = null;

        // After invalidateAll the flags are 4, and 4 & 6 = 4, so listeners are set; a title-only
        // change gives 1 & 6 = 0 and skips this.
        if ((dirtyFlags & 6) != 0) {

            // A null activity leaves the local listener null, so the five views below lose their
            // listeners.
            if (clickActivity != null) {
                // read clickActivity::onClick
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(clickActivity);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // The five views share one listener, so the activity's onClick must tell them apart by
            // the view it receives.
            this.btnNext.setOnClickListener(androidViewViewOnCli);
            this.fraVehicleDateTo.setOnClickListener(androidViewViewOnCli);
            this.fraVehicleGetdate.setOnClickListener(androidViewViewOnCli);
            this.imgVehicle.setOnClickListener(androidViewViewOnCli);
            this.imgVehicle2.setOnClickListener(androidViewViewOnCli);
        }
        // Runs on every pass so the title applies its own pending changes.
        llCommenTitle.executePendingBindings();
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DriverAuthTwoActivity value;

        public OnClickListenerImpl setValue(DriverAuthTwoActivity value) {
            this.value = value;
            // Null for a null activity, so no view gets a listener that would forward to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
