/*
 * Binds the popup_select_usetime layout's views to typed fields: cancel and confirm images, three
 * ScrollPicker wheels for year, month and day each paired with a text label, and a spacer view.
 * The static table gives each id a slot, mapBindings fills a 10-slot array from the tree, and the
 * constructor casts the slots into fields before tagging the root and requesting a rebind. The
 * inflate overloads default the binding component to DataBindingUtil's and funnel into bind or
 * DataBindingUtil.inflate. A lock-guarded flag word tracks pending rebinds, but no variables
 * exist, so a rebind only clears it.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import net.melbenix.drivier.R;

public class PopupSelectUsetimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order follows the layout, not year-month-day pairs. tv_year takes 4 before sn_year
        // at 5, while sn_month at 6 comes before tv_month at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_emty, 1);
        sViewsWithIds.put(R.id.iv_cancle, 2);
        sViewsWithIds.put(R.id.iv_sure, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.sn_year, 5);
        sViewsWithIds.put(R.id.sn_month, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.sn_day, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
    }
    // views
    public final android.widget.ImageView ivCancle;
    public final android.widget.ImageView ivSure;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The picker fields are typed as the app's ScrollPicker class, so the view at each of these
     * ids must be that class or one of its subclasses.
     */
    public final net.melbenix.drivier.views.ScrollPicker snDay;
    public final net.melbenix.drivier.views.ScrollPicker snMonth;
    public final net.melbenix.drivier.views.ScrollPicker snYear;
    public final android.widget.TextView tvDay;
    public final android.widget.TextView tvMonth;
    public final android.widget.TextView tvYear;
    public final android.view.View viewEmty;

    public PopupSelectUsetimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the root slot plus the 9 mapped ids. For example, snDay reads slot 8 and tvDay
        // reads slot 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivCancle = (android.widget.ImageView) bindings[2];
        this.ivSure = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is a LinearLayout. Its marker tag is cleared so that only setRootTag's binding
        // reference remains attached to it.
        this.mboundView0.setTag(null);
        this.snDay = (net.melbenix.drivier.views.ScrollPicker) bindings[8];
        this.snMonth = (net.melbenix.drivier.views.ScrollPicker) bindings[6];
        this.snYear = (net.melbenix.drivier.views.ScrollPicker) bindings[5];
        this.tvDay = (android.widget.TextView) bindings[9];
        this.tvMonth = (android.widget.TextView) bindings[7];
        this.tvYear = (android.widget.TextView) bindings[4];
        this.viewEmty = (android.view.View) bindings[1];
        setRootTag(root);
        // Called last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Because there are no layout variables, this returns false without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * The switch is empty because the constructor registered 0 observed fields, so every call
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one synchronized block keeps hasPendingBindings
        // consistent with this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopupSelectUsetimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupSelectUsetimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupSelectUsetimeBinding>inflate(inflater, net.melbenix.drivier.R.layout.popup_select_usetime, root, attachToRoot, bindingComponent);
    }
    public static PopupSelectUsetimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupSelectUsetimeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent. The returned binding's root is not added to any
        // view group.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.popup_select_usetime, null, false), bindingComponent);
    }
    public static PopupSelectUsetimeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupSelectUsetimeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string exactly. Any other value, null included,
        // throws before a binding is built.
        if (!"layout/popup_select_usetime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupSelectUsetimeBinding(bindingComponent, view);
    }
}
