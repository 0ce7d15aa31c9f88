/*
 * Binds the add-car form: a title include, a car-photo include, text fields, radio buttons for the
 * owner choice, and five clickable views (four frame rows and the submit button). Its one variable
 * is a MyCarAddActivity, set through setClickActivity or setVariable id 2; setting it marks bit
 * 0x4 and requests a rebind. executeBindings then wraps that activity in a single shared
 * OnClickListenerImpl and installs it on all five clickable views, so each tap reaches the
 * activity's onClick with the tapped view. Changes from either include set their own bits, and
 * invalidation and binding passes are passed down to both includes.
 */
package net.melbenix.drivier.databinding;

import android.view.View;

public class ActivityAddcarInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: index 0 carries the title include in slot 7, index 1 carries the photo
        // include in slot 8, slots 2 to 6 are the tagged clickable views, and slots 9 to 20 are
        // found by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"common_white_title"},
            new int[] {7},
            new int[] {net.melbenix.drivier.R.layout.common_white_title});
        sIncludes.setIncludes(1,
            new String[] {"commen_addcar_photo_new"},
            new int[] {8},
            new int[] {net.melbenix.drivier.R.layout.commen_addcar_photo_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_car_guide, 9);
        sViewsWithIds.put(net.melbenix.drivier.R.id.layout_carOwner, 10);
        sViewsWithIds.put(net.melbenix.drivier.R.id.rg_owner, 11);
        sViewsWithIds.put(net.melbenix.drivier.R.id.rb1, 12);
        sViewsWithIds.put(net.melbenix.drivier.R.id.rb2, 13);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fl_car_peoplename, 14);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_carOwner, 15);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_carModel, 16);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_carNumber, 17);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_hint, 18);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_service_type, 19);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_car_date, 20);
    }
    // views
    public final android.widget.Button btnSubmit;
    public final android.widget.EditText editCarNumber;
    public final net.melbenix.drivier.views.ClearEditText editCarOwner;
    public final android.widget.FrameLayout flCarPeoplename;
    public final android.widget.FrameLayout frayoutCarDate;
    public final android.widget.FrameLayout frayoutCarGuide;
    public final android.widget.FrameLayout frayoutServiceModel;
    public final android.widget.FrameLayout frlayoutCarModel;
    public final android.widget.LinearLayout layoutCarOwner;
    public final net.melbenix.drivier.databinding.CommenAddcarPhotoNewBinding llCommenAddcarNew;
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioGroup rgOwner;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView txtCarDate;
    public final android.widget.TextView txtCarGuide;
    public final android.widget.TextView txtCarModel;
    public final android.widget.TextView txtServiceType;
    // variables
    private net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity mClickActivity;
    // listeners
    private OnClickListenerImpl mClickListener;

    public ActivityAddcarInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed fields: localFieldId 0 is the photo include and 1 is the title include.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[6];
        // btnSubmit and the four frame rows are located by binding tags because they receive the
        // click listener; each tag is cleared once its view is captured.
        this.btnSubmit.setTag(null);
        this.editCarNumber = (android.widget.EditText) bindings[17];
        this.editCarOwner = (net.melbenix.drivier.views.ClearEditText) bindings[15];
        this.flCarPeoplename = (android.widget.FrameLayout) bindings[14];
        this.frayoutCarDate = (android.widget.FrameLayout) bindings[5];
        this.frayoutCarDate.setTag(null);
        this.frayoutCarGuide = (android.widget.FrameLayout) bindings[2];
        this.frayoutCarGuide.setTag(null);
        this.frayoutServiceModel = (android.widget.FrameLayout) bindings[4];
        this.frayoutServiceModel.setTag(null);
        this.frlayoutCarModel = (android.widget.FrameLayout) bindings[3];
        this.frlayoutCarModel.setTag(null);
        this.layoutCarOwner = (android.widget.LinearLayout) bindings[10];
        this.llCommenAddcarNew = (net.melbenix.drivier.databinding.CommenAddcarPhotoNewBinding) bindings[8];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rb1 = (android.widget.RadioButton) bindings[12];
        this.rb2 = (android.widget.RadioButton) bindings[13];
        this.rgOwner = (android.widget.RadioGroup) bindings[11];
        this.tvHint = (android.widget.TextView) bindings[18];
        this.txtCarDate = (android.widget.TextView) bindings[20];
        this.txtCarGuide = (android.widget.TextView) bindings[9];
        this.txtCarModel = (android.widget.TextView) bindings[16];
        this.txtServiceType = (android.widget.TextView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. executeBindings tests the mask 0xc (0x4 |
                // 0x8), so setting 0x8 forces the listeners to be set again, while 0x1 and 0x2
                // stay reserved for the includes.
                mDirtyFlags = 0x8L;
        }
        llCommenTitle.invalidateAll();
        llCommenAddcarNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this layout's own flags
        // are clear.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        if (llCommenAddcarNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every path reassigns this. Only id 2 is accepted, and the value is cast, so an object of
        // another type throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setClickActivity((net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x4 so the next pass reinstalls the listeners, notifies
     * observers of property 2 (the same id setVariable accepts) and requests a rebind. Passing
     * null removes the click listeners on the next pass.
     */
    public void setClickActivity(net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the photo include and 1 is the title include, the two observed
                // fields declared in the constructor.
                return onChangeLlCommenAddc((net.melbenix.drivier.databinding.CommenAddcarPhotoNewBinding) object, fieldId);
            case 1 :
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenAddc(net.melbenix.drivier.databinding.CommenAddcarPhotoNewBinding LlCommenAddcarNew, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1 and reports a change; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setClickActivity call made during
            // a pass leaves 0x4 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once into a local, so the whole pass uses one value even if the
        // field is replaced meanwhile.
        net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity clickActivity = mClickActivity;
        android.view.View.OnClickListener androidDatabindingFrameworkViewOnClickEventClickListener = null;

        // Example: after setClickActivity(a) the flags hold 0x4, 0x4 & 0xc is nonzero and a is
        // non-null, so the shared listener is created on first use (later reused) and pointed at
        // a. With a null activity the listener stays null.
        if (((dirtyFlags & 0xcL) != 0) && (clickActivity != null)) {
            // read ClickActivity.onClick
            androidDatabindingFrameworkViewOnClickEventClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(clickActivity));
        }
        // Runs whenever 0x4 or 0x8 is set, even with a null listener, so all five views always
        // match the current activity and a null activity removes their listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSubmit.setOnClickListener(androidDatabindingFrameworkViewOnClickEventClickListener);
            this.frayoutCarDate.setOnClickListener(androidDatabindingFrameworkViewOnClickEventClickListener);
            this.frayoutCarGuide.setOnClickListener(androidDatabindingFrameworkViewOnClickEventClickListener);
            this.frayoutServiceModel.setOnClickListener(androidDatabindingFrameworkViewOnClickEventClickListener);
            this.frlayoutCarModel.setOnClickListener(androidDatabindingFrameworkViewOnClickEventClickListener);
        }
        // The includes are executed after this layout's own listeners, on every pass whatever bits
        // were set.
        llCommenTitle.executePendingBindings();
        llCommenAddcarNew.executePendingBindings();
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity value;
        /**
         * Returns null for a null value, so the result can be used directly as the listener to
         * install; otherwise it returns this same instance with its target replaced.
         */
        public OnClickListenerImpl setValue(net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityAddcarInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddcarInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the root takes its layout params from it; with attachToRoot true
        // the view is also added to that parent.
        return android.databinding.DataBindingUtil.<ActivityAddcarInfoBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_addcar_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddcarInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddcarInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params, then goes through the tag check in bind.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_addcar_info, null, false), bindingComponent);
    }
    public static ActivityAddcarInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddcarInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag isn't this layout's root tag, or has no tag, is rejected with a
        // RuntimeException before any cast or lookup is made.
        if (!"layout/activity_addcar_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddcarInfoBinding(bindingComponent, view);
    }
}
