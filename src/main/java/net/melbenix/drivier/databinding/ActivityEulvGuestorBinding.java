/*
 * Holds the views of the evaluation layout: a rating view, a tips text, two grid views, an input
 * field and a submit button, plus an included title binding. It has no variables, so it binds no
 * data of its own. mDirtyFlags uses 0x2 for a full invalidation and 0x1 when the include reports a
 * change to its field 0. executeBindings only clears the bits and runs the include's pending
 * bindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityEulvGuestorBinding extends ViewDataBinding {
    /**
     * Eight slots. The root in slot 0 includes the white title layout at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"common_white_title"},
            new int[] {1},
            new int[] {net.melbenix.drivier.R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are reached by view id, and their tags are left as they are.
        sViewsWithIds.put(net.melbenix.drivier.R.id.ratingBar_eval, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.evaluate_tips, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.gv_zan_reason, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.gv_advice, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.et_other_advice, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_sumbit_eulv, 7);
    }
    // views
    public final android.widget.Button btnSumbitEulv;
    public final android.widget.EditText etOtherAdvice;
    public final android.widget.TextView evaluateTips;
    public final net.melbenix.drivier.views.MyGridView gvAdvice;
    public final net.melbenix.drivier.views.MyGridView gvZanReason;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Included title binding in slot 1. It is watched as local field 0, so changes inside it reach
     * onFieldChange.
     */
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    public final net.melbenix.drivier.modles.order.views.RatingView ratingBarEval;

    private long mDirtyFlags = -1L;
    public ActivityEulvGuestorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observed field, the include, matching
        // localFieldId 0 below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSumbitEulv = (android.widget.Button) bindings[7];
        this.etOtherAdvice = (android.widget.EditText) bindings[6];
        this.evaluateTips = (android.widget.TextView) bindings[3];
        this.gvAdvice = (net.melbenix.drivier.views.MyGridView) bindings[5];
        this.gvZanReason = (net.melbenix.drivier.views.MyGridView) bindings[4];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.ratingBarEval = (net.melbenix.drivier.modles.order.views.RatingView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1, then forwards the invalidation to the
                // include.
                mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as unhandled.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 falls through and returns false.
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 of the include sets 0x1 and returns true, which reports the change as
            // handled. Other field ids return false and leave the bits unchanged.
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
        // Clears the bits under the lock. The only binding work is running the include's pending
        // bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
    public static ActivityEulvGuestorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEulvGuestorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEulvGuestorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_eulv_guestor, root, attachToRoot, bindingComponent);
    }
    public static ActivityEulvGuestorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEulvGuestorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_eulv_guestor, null, false), bindingComponent);
    }
    public static ActivityEulvGuestorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEulvGuestorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Otherwise a RuntimeException reports the tag
        // found.
        if (!"layout/activity_eulv_guestor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEulvGuestorBinding(bindingComponent, view);
    }
}
