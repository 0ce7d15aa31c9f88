/*
 * Binds the activity_customer_evaluate layout. It exposes a root LinearLayout, an included white
 * title, two text views, a StateView and an XListView. Construction checks the root's layout tag,
 * maps the tree into a six-slot array and casts the slots into the fields. With no declared
 * variables, the binding only keeps itself and the included title in step: invalidateAll and
 * executeBindings reach both, and hasPendingBindings asks both. Title change notices come in
 * through onFieldChange and set bit 0x1.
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
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityCustomerEvaluateBinding extends ViewDataBinding {
    /**
     * Six slots: 0 root, 1 title include, 2 and 3 the two text views, 4 the StateView, and 5 the
     * XListView.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title is included straight under the slot-0 root and is stored in slot 1; the three
        // arrays line up by position.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{
                1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_carEvalate, 2);
        sViewsWithIds.put(R.id.txt_serviceEvalate, 3);
        sViewsWithIds.put(R.id.stateView, 4);
        sViewsWithIds.put(R.id.lv_eval, 5);
    }

    public final CommonWhiteTitleBinding llCommenTitle;
    public final net.melbenix.drivier.views.xlistview.XListView lvEval;
    private final LinearLayout mboundView0;
    public final net.melbenix.drivier.views.StateView stateView;
    public final TextView txtCarEvalate;
    public final TextView txtServiceEvalate;
    /**
     * Starts at -1 so all bits read dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityCustomerEvaluateBinding(DataBindingComponent bindingComponent,
            View root) {
        // One observed local field, the title, which is handled as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.lvEval = (net.melbenix.drivier.views.xlistview.XListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's plain tag is cleared, a later bind on the same view throws.
        this.mboundView0.setTag(null);
        this.stateView = (net.melbenix.drivier.views.StateView) bindings[4];
        this.txtCarEvalate = (TextView) bindings[2];
        this.txtServiceEvalate = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, separate from 0x1, which comes only from title notices.
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags come first under the lock; the title is consulted only when they are zero.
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
        // Refuses every variable id, because none are declared.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding 
                                                 llCommenTitle, int fieldId) {
        // Only fieldId 0 sets 0x1 (flags 0x0 become 0x1); any other id returns false.
        switch (fieldId) {
            case 0: {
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
        // Read and clear in one locked step, so a notice during the pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title rebinds in the same pass as this binding.
        llCommenTitle.executePendingBindings();
    }

    public static ActivityCustomerEvaluateBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerEvaluateBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCustomerEvaluateBinding)DataBindingUtil.inflate(inflater,
                R.layout.activity_customer_evaluate, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityCustomerEvaluateBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerEvaluateBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_customer_evaluate,
                null, false), bindingComponent);
    }

    public static ActivityCustomerEvaluateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerEvaluateBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A null tag also fails the check, since equals returns false for null.
        if (!"layout/activity_customer_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerEvaluateBinding(bindingComponent, view);
    }
}
