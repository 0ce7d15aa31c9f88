/*
 * Wraps the inflated service car type layout, giving typed access to a ListView and an included
 * common_white_title binding. mapBindings fills a 3-slot array using the static tables, and the
 * constructor casts each slot once before requesting a first bind. mDirtyFlags, guarded by this
 * object's lock, is set by invalidateAll and by the title change callback, and cleared by
 * executeBindings. Because the layout has no variables, executeBindings only forwards to the
 * included title. The static inflate and bind methods create instances after checking the root's
 * layout tag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.melbenix.drivier.R;

public class ActivityServiceCartypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the included title and 2 the list; the include sits under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_cartype, 2);
    }

    public final ListView listCartype;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    /**
     * 0x1 marks a title change and 0x2 a full rebind; -1 leaves every bit set, so the first pass
     * always runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceCartypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listCartype = (ListView) bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag string on slot 0 means that view no longer passes the tag check
        // in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; the included binding is asked only when this one has
        // nothing pending.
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
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 ORs in 0x1, so 0x2 becomes 0x3, and returns true to accept the change.
            case 0:
        {
            synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
    public static ActivityServiceCartypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceCartypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityServiceCartypeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_service_cartype, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceCartypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceCartypeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, inflation goes through bind and its tag check rather than through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.activity_service_cartype, null, false), bindingComponent);
    }
    public static ActivityServiceCartypeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceCartypeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_service_cartype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceCartypeBinding(bindingComponent, view);
    }
}
