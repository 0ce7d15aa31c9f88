/*
 * Binds the activity_mycar_addnext layout to code: one mapBindings pass fills 15 slots with the
 * root LinearLayout, an included common_white_title binding and 13 views found by id (license,
 * date and insurance rows, their add frames and image views, and a submit button), and these are
 * exposed as final fields. The layout has no variables, so the only state is mDirtyFlags, read and
 * written under synchronized(this). The constructor ends with invalidateAll, so the first binding
 * pass runs the included title's pending work. Every inflate and bind overload ends in the
 * constructor, either through DataBindingUtil or through bind's tag check.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;

public class ActivityMycarAddnextBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 15 slots must match the count passed to mapBindings; slot 0, the root, holds the
        // include common_white_title, which lands in slot 1 and becomes llCommenTitle.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{net.melbenix.drivier.R.layout.common_white_title});
        // Slots 2 to 14 come from these id entries, so a new view with an id needs its own slot
        // and a larger count both here and in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_car_license, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_car_license, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_add_one, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_car_one, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_car_date, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_car_date, 7);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_add_two, 8);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_car_two, 9);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_car_insurance, 10);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_car_insurance, 11);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_add_three, 12);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_car_three, 13);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_submit, 14);
    }
    public final android.widget.Button btnSubmit;
    public final android.widget.ImageView imgCarOne;
    public final android.widget.ImageView imgCarThree;
    public final android.widget.ImageView imgCarTwo;
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    public final android.widget.FrameLayout lvAddOne;
    public final android.widget.FrameLayout lvAddThree;
    public final android.widget.FrameLayout lvAddTwo;
    public final android.widget.FrameLayout lvCarDate;
    public final android.widget.FrameLayout lvCarInsurance;
    public final android.widget.FrameLayout lvCarLicense;
    private final android.widget.LinearLayout mboundView0;
    /**
     * It starts at -1, with all bits set, so any check before invalidateAll runs reports pending
     * work; 0x1 records a change in the included title, and 0x2 records a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView tvCarDate;
    public final android.widget.TextView tvCarInsurance;
    public final android.widget.TextView tvCarLicense;

    public ActivityMycarAddnextBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; local field 0 is the included title, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[14];
        this.imgCarOne = (android.widget.ImageView) bindings[5];
        this.imgCarThree = (android.widget.ImageView) bindings[13];
        this.imgCarTwo = (android.widget.ImageView) bindings[9];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[1];
        this.lvAddOne = (android.widget.FrameLayout) bindings[4];
        this.lvAddThree = (android.widget.FrameLayout) bindings[12];
        this.lvAddTwo = (android.widget.FrameLayout) bindings[8];
        this.lvCarDate = (android.widget.FrameLayout) bindings[6];
        this.lvCarInsurance = (android.widget.FrameLayout) bindings[10];
        this.lvCarLicense = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find the root is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.tvCarDate = (android.widget.TextView) bindings[7];
        this.tvCarInsurance = (android.widget.TextView) bindings[11];
        this.tvCarLicense = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because a full invalidation already
                // covers any single change recorded earlier.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, because its bindings only run from this binding's
        // executeBindings.
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of this binding's own flags and is released before the
            // included title is asked.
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
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was set.
        return false ;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the child binding as a whole, sets 0x1; returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title runs its own pending bindings here, synchronously.
        llCommenTitle.executePendingBindings();
    }

    public static ActivityMycarAddnextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycarAddnextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMycarAddnextBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_mycar_addnext, root, attachToRoot, bindingComponent);
    }

    public static ActivityMycarAddnextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycarAddnextBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind, so it gets the same
        // tag check.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_mycar_addnext, null, false), bindingComponent);
    }

    public static ActivityMycarAddnextBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycarAddnextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a layout root tagged "layout/activity_mycar_addnext_0" passes; any other view,
        // including one with a null tag, throws, and calling equals on the literal avoids a null
        // dereference.
        if (!"layout/activity_mycar_addnext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycarAddnextBinding(bindingComponent, view);
    }
}
