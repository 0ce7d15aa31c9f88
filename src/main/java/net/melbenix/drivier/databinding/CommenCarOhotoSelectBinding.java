/*
 * Binds the commen_car_ohoto_select layout: the LinearLayout root, three ImageViews and three
 * FrameLayouts end up in final fields, and no variables are declared. The factories either inflate
 * the layout through DataBindingUtil or validate a view's layout tag, then call the constructor.
 * The constructor runs mapBindings once, stores this binding on the root and calls invalidateAll,
 * which schedules a rebind. mDirtyFlags is the only mutable state and is touched only under the
 * instance lock.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class CommenCarOhotoSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Here the images come first in each pair, so img_car_one is
     * slot 1 and frlayout_car_one is slot 2; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_car_one, 1);
        sViewsWithIds.put(R.id.frlayout_car_one, 2);
        sViewsWithIds.put(R.id.img_car_two, 3);
        sViewsWithIds.put(R.id.frlayout_car_two, 4);
        sViewsWithIds.put(R.id.img_car_three, 5);
        sViewsWithIds.put(R.id.frlayout_car_three, 6);
    }
    // views
    public final android.widget.FrameLayout frlayoutCarOne;
    public final android.widget.FrameLayout frlayoutCarThree;
    public final android.widget.FrameLayout frlayoutCarTwo;
    public final android.widget.ImageView imgCarOne;
    public final android.widget.ImageView imgCarThree;
    public final android.widget.ImageView imgCarTwo;
    public final android.widget.LinearLayout llCommenPhoto;

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first pass
     * clears them.
     */
    private long mDirtyFlags = -1L;


    public CommenCarOhotoSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 0 means no observable local fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        // The array size of 7 must cover the highest slot (6) plus the root; a smaller count would
        // leave fields null or out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frlayoutCarOne = (android.widget.FrameLayout) bindings[2];
        this.frlayoutCarThree = (android.widget.FrameLayout) bindings[6];
        this.frlayoutCarTwo = (android.widget.FrameLayout) bindings[4];
        this.imgCarOne = (android.widget.ImageView) bindings[1];
        this.imgCarThree = (android.widget.ImageView) bindings[5];
        this.imgCarTwo = (android.widget.ImageView) bindings[3];
        this.llCommenPhoto = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, the same string that bind compares, before setRootTag
        // attaches this binding.
        this.llCommenPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is ever set here; requestRebind then posts executeBindings rather
                // than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the dirty bits and resets them atomically; the layout has no bound values, so
        // nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommenCarOhotoSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommenCarOhotoSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommenCarOhotoSelectBinding>inflate(inflater, net.melbenix.drivier.R.layout.commen_car_ohoto_select, root, attachToRoot, bindingComponent);
    }
    public static CommenCarOhotoSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommenCarOhotoSelectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing null as the parent means the root is inflated detached; the bind call below
        // still checks its tag.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.commen_car_ohoto_select, null, false), bindingComponent);
    }
    public static CommenCarOhotoSelectBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommenCarOhotoSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag must match exactly, for example a view tagged for the
        // commen_addcar_photo_new layout fails here with a RuntimeException.
        if (!"layout/commen_car_ohoto_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommenCarOhotoSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
