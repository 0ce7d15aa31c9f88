/*
 * Holds typed references to the views of the activity_aboutus layout and keeps an included title
 * layout in step with it. The constructor maps the inflated tree into a four-slot array once, then
 * casts the slots into final fields. invalidateAll, hasPendingBindings and executeBindings each
 * pass on to the included binding linHelporder. mDirtyFlags records what must be rebound and is
 * guarded by synchronized(this). The class declares no variables of its own, and callers reach the
 * constructor through the static inflate and bind methods.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import net.melbenix.drivier.R;

public class ActivityAboutusBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root LinearLayout) includes activity_helporder_title, whose binding lands in
        // slot 1; slots 2 and 3 come from sViewsWithIds by view id, which gives the size of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_helporder_title"}, new int[]{1}, new int[]{R.layout.activity_helporder_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public final ActivityHelporderTitleBinding linHelporder;
    public final LinearLayout llAboutUs;
    public final ProgressBar pb;
    public final WebView webView;
    /**
     * Bit 0x1 marks a change reported by linHelporder and bit 0x2 marks a full invalidate;
     * starting at -1 sets every bit, so the first check reports pending work.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutusBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the included binding is local field 0, and
        // its changes reach onFieldChange under that id.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linHelporder = (ActivityHelporderTitleBinding) bindings[1];
        this.llAboutUs = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has walked the tree, so a second bind
        // on this view fails its tag check.
        this.llAboutUs.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // Runs last because it calls linHelporder.invalidateAll, which needs that field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any partial bits are replaced by the full-invalidate bit before
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        linHelporder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, but pending work can still sit in the included title
        // binding.
        if (linHelporder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist for this layout, so every id falls to default and the method returns
        // false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLinHelporder((ActivityHelporderTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinHelporder(ActivityHelporderTitleBinding linHelporder, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 is the whole-object change of the included binding; it sets bit
                    // 0x1, and returning true makes the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushing the included binding is the only work here; this binding sets no view values
        // itself.
        linHelporder.executePendingBindings();
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which looks up the binding from the layout id and can
        // attach the view to root.
        return (ActivityAboutusBinding)DataBindingUtil.<ActivityAboutusBinding>inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from a parent are not applied; the
        // tag is then checked through bind.
        return bind(inflater.inflate(R.layout.activity_aboutus, null, false), bindingComponent);
    }
    public static ActivityAboutusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/activity_aboutus_0; a view from another layout throws,
        // and so does one already bound, whose tag the constructor set to null.
        if (!"layout/activity_aboutus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutusBinding(bindingComponent, view);
    }
}
