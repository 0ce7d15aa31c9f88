/*
 * Binds the colour picker popup: a plain View for the shade, two text actions and a ListView, all
 * exposed to the code that wires their listeners. The constructor maps five slots from the tree
 * and keeps the root LinearLayout private after clearing its layout tag. A single dirty flag
 * tracks the rebind that the constructor and invalidateAll request. No expressions are bound, so
 * executeBindings only resets that flag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for pop_color_select, the car colour picker: the colour list with cancel and confirm, over
 * a shade (view_dismiss) that closes it.
 */
public class PopColorSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the shade, cancel, confirm and the colour list, in that order. The
        // root is slot 0.
        sViewsWithIds.put(R.id.view_dismiss, 1);
        sViewsWithIds.put(R.id.tv_color_cancle, 2);
        sViewsWithIds.put(R.id.tv_color_sure, 3);
        sViewsWithIds.put(R.id.lv_color, 4);
    }

    // views
    public final ListView lvColor;
    private final LinearLayout mboundView0;
    public final TextView tvColorCancle;
    public final TextView tvColorSure;
    public final View viewDismiss;

    /**
     * Begins as -1L, so a newly built popup reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopColorSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 5 holds the root plus four mapped ids; the highest slot, 4, is lvColor.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The list comes from the last slot even though it is assigned first.
        this.lvColor = (ListView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvColorCancle = (TextView) bindings[2];
        this.tvColorSure = (TextView) bindings[3];
        // Typed as a plain View, so only View methods such as click listeners can be used on the
        // shade without a cast.
        this.viewDismiss = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and it is set while holding the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because the popup declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopColorSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopColorSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopColorSelectBinding>inflate(inflater, R.layout.pop_color_select, root, attachToRoot, bindingComponent);
    }

    public static PopColorSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopColorSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, which leaves the root without container layout params, then
        // checks its tag.
        return bind(inflater.inflate(R.layout.pop_color_select, null, false), bindingComponent);
    }

    public static PopColorSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopColorSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker exactly, or a RuntimeException is thrown.
        if (!"layout/pop_color_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopColorSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
