/*
 * Binds the commen_addcar_photo_new layout to typed fields: the root LinearLayout and three
 * FrameLayout and ImageView pairs, with no variables or observed fields. The static inflate and
 * bind factories either inflate the layout or check the tag on an existing view, and then build
 * the binding. The constructor maps the view tree once into final fields and then marks the
 * binding dirty, so the runtime schedules a pass. The only shared state is mDirtyFlags, guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class CommenAddcarPhotoNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so these ids take slots 1 to 6; for example img_car_two goes to slot 4 and becomes
     * imgCarTwo.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fralayout_add_one, 1);
        sViewsWithIds.put(R.id.img_car_one, 2);
        sViewsWithIds.put(R.id.fralayout_add_two, 3);
        sViewsWithIds.put(R.id.img_car_two, 4);
        sViewsWithIds.put(R.id.fralayout_add_three, 5);
        sViewsWithIds.put(R.id.img_car_three, 6);
    }
    // views
    public final android.widget.FrameLayout fralayoutAddOne;
    public final android.widget.FrameLayout fralayoutAddThree;
    public final android.widget.FrameLayout fralayoutAddTwo;
    public final android.widget.ImageView imgCarOne;
    public final android.widget.ImageView imgCarThree;
    public final android.widget.ImageView imgCarTwo;
    public final android.widget.LinearLayout llCommenAddcarNew;

    /**
     * Starts as -1L with every bit set, so the binding counts as pending until the first
     * executeBindings. After that, invalidateAll sets only 0x1L.
     */
    private long mDirtyFlags = -1L;


    public CommenAddcarPhotoNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one for the root and one for each of the six ids above. Each cast below
        // needs the view with that id to have the listed type in the layout, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fralayoutAddOne = (android.widget.FrameLayout) bindings[1];
        this.fralayoutAddThree = (android.widget.FrameLayout) bindings[5];
        this.fralayoutAddTwo = (android.widget.FrameLayout) bindings[3];
        this.imgCarOne = (android.widget.ImageView) bindings[2];
        this.imgCarThree = (android.widget.ImageView) bindings[6];
        this.imgCarTwo = (android.widget.ImageView) bindings[4];
        this.llCommenAddcarNew = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag string that bind checked from the root; setRootTag then records
        // this binding on the root view.
        this.llCommenAddcarNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because executeBindings reads and clears it on
        // another call path.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id falls through and returns false, meaning the variable
        // was not taken.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the dirty bits to zero under the lock; with no variables there are no values
        // to push into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommenAddcarPhotoNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommenAddcarPhotoNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommenAddcarPhotoNewBinding>inflate(inflater, net.melbenix.drivier.R.layout.commen_addcar_photo_new, root, attachToRoot, bindingComponent);
    }
    public static CommenAddcarPhotoNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommenAddcarPhotoNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check runs on this path
        // too.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.commen_addcar_photo_new, null, false), bindingComponent);
    }
    public static CommenAddcarPhotoNewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommenAddcarPhotoNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. A view with no tag, or with another
        // layout's tag, throws, and that tag appears in the message.
        if (!"layout/commen_addcar_photo_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommenAddcarPhotoNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
