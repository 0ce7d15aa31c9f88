/*
 * Wraps the inflated service language layout, giving typed access to a GridView, a tips TextView
 * and an included common_white_title binding. Using the static tables, mapBindings places these
 * views in a 4-slot array, and the constructor casts each slot once before asking for a first
 * bind. mDirtyFlags is guarded by this object's lock. It is raised by invalidateAll and by the
 * title change callback, and drained by executeBindings, which has no expressions of its own and
 * only flushes the included title. Instances come from the static inflate and bind methods, which
 * reject a root whose tag does not match.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityServiceLanguageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the root, 1 the included title, 2 the grid and 3 the tips text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_language, 2);
        sViewsWithIds.put(R.id.txt_tips, 3);
    }

    public final GridView gridLanguage;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final TextView txtTips;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 records a title change and 0x2 a full rebind; -1 starts with every bit set so
     * nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceLanguageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridLanguage = (GridView) bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTips = (TextView) bindings[3];
        setRootTag(root);
        // Called last so llCommenTitle is already assigned when invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included title too ensures its views are rebound on the same scheduled
        // pass.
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
        // Always false because the layout declares no variables.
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
            // Only fieldId 0 counts: flags 0x2 become 0x3 and the call returns true; other ids
            // leave the flags alone.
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
            // The snapshot and reset share one lock, so a change during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
    public static ActivityServiceLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityServiceLanguageBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_service_language, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceLanguageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_service_language, null, false), bindingComponent);
    }
    public static ActivityServiceLanguageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceLanguageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for views from another layout or views already bound, since the constructor
        // clears this tag.
        if (!"layout/activity_service_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceLanguageBinding(bindingComponent, view);
    }
}
