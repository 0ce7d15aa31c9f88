/*
 * Binds the order completion layout to typed fields: a title bar from an included layout, two text
 * views and a button. Static tables map each view to a slot in the array built by mapBindings, and
 * the constructor casts the slots into fields. No variables are bound. Dirty flags record whether
 * the included title needs refreshing, and executeBindings clears them before delegating to the
 * title binding.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityOrderCompleteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final Button btnEulvGuestor;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final TextView tvOrderState;
    public final TextView tvTime;

    static {
        // Five slots: 0 root, 1 the included common_white_title binding, 2 to 4 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        // View ids map to slots 2, 3 and 4, which the constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_state, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.btn_eulv_guestor, 4);
    }

    public ActivityOrderCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 registers one observed local field, the title binding, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnEulvGuestor = (Button) bindings[4];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that marked this layout for bind.
        this.mboundView0.setTag(null);
        this.tvOrderState = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets value 2 outright, so an earlier bit 1 is dropped. Both count as pending.
            this.mDirtyFlags = 2;
        }
        // The included binding holds its own flags, so it is invalidated directly.
        this.llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Delegates to the title once this binding has nothing pending.
        return this.llCommenTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 is ignored and returns false.
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 1 records that the title changed. Returning true lets the library
                    // schedule a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so later changes are not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title's pending bindings in the same pass as this one.
        this.llCommenTitle.executePendingBindings();
    }

    public static ActivityOrderCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Leaves inflation to DataBindingUtil, which picks this class from the layout id and
        // attaches it to the parent when attachToRoot is true.
        return (ActivityOrderCompleteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_complete, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderCompleteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_order_complete, null, false), bindingComponent);
    }

    public static ActivityOrderCompleteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not built from this layout lacks this tag, and bind throws with the tag it found.
        if ("layout/activity_order_complete_0".equals(view.getTag())) {
            return new ActivityOrderCompleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
