/*
 * Binds the activity_order_flow layout: its XListView is public, while the root LinearLayout and
 * an included common_white_title binding are private. The constructor maps three slots once, and a
 * rebind only forwards to the title binding, because the layout declares no variables and observes
 * no fields.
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

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.xlistview.XListView;

public class ActivityOrderFlowBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CommonWhiteTitleBinding commonTitle;
    public final XListView lvOrderFlow;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // There are three slots: the root at 0, the common_white_title include inside it at 1, and
        // the list with ID lv_orderFlow at 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_orderFlow, 2);
    }

    public ActivityOrderFlowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field IDs are tracked, which is why onFieldChange returns false for every
        // notification.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvOrderFlow = (XListView) bindings[2];
        this.commonTitle = (CommonWhiteTitleBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Work is pending when this binding's own flags are nonzero or when the title binding has
     * pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.commonTitle.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag here, since there are no child-change bits; the title binding is
            // then invalidated and a rebind is scheduled.
            this.mDirtyFlags = 1;
        }
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, then flushes only the title binding, as nothing in this
     * class writes to its own views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.commonTitle.executePendingBindings();
    }

    public static ActivityOrderFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderFlowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_flow, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, then binds the root view.
     */
    public static ActivityOrderFlowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_flow, null, false), bindingComponent);
    }

    public static ActivityOrderFlowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view's tag is the activity_order_flow layout marker, so
     * a view from another layout is never wrapped.
     */
    public static ActivityOrderFlowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_order_flow_0".equals(view.getTag())) {
            return new ActivityOrderFlowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
