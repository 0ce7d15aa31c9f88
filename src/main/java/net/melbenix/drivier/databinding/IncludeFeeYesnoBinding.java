/*
 * Holds the root LinearLayout and three TextViews of include_fee_yesno. The constructor fills them
 * in one pass from the array that mapBindings builds, using the slots listed in sViewsWithIds. The
 * inflate overloads create the layout, and the bind overloads wrap an existing view after checking
 * its tag. With no variables or observables, the binding cycle only sets and clears a single dirty
 * flag.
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

/**
 * Binding for include_fee_yesno, the notes of an order's product: attention, fee included and fee
 * excluded.
 */
public class IncludeFeeYesnoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the three notes, and the root takes slot 0, which is why mapBindings
        // is asked for an array of 4.
        sViewsWithIds.put(R.id.txt_attention, 1);
        sViewsWithIds.put(R.id.txt_fee_yes, 2);
        sViewsWithIds.put(R.id.txt_feeno, 3);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView txtAttention;
    public final TextView txtFeeYes;
    public final TextView txtFeeno;

    /**
     * -1 until the constructor's invalidateAll sets it to 1, so a fresh instance always reports
     * pending bindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeFeeYesnoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The order of the casts below must match these slot numbers; for example, txt_feeno is
        // slot 3 and becomes txtFeeno.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag is no longer needed after bind accepted it, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.txtAttention = (TextView) bindings[1];
        this.txtFeeYes = (TextView) bindings[2];
        this.txtFeeno = (TextView) bindings[3];
        // Links the binding to the root view for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so invalidating simply sets it and then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables to accept, so the answer is false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag atomically with its read; there are no bound expressions to evaluate
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeFeeYesnoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFeeYesnoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id selects include_fee_yesno; attachToRoot decides whether the view is added
        // to root.
        return DataBindingUtil.<IncludeFeeYesnoBinding>inflate(inflater, R.layout.include_fee_yesno, root, attachToRoot, bindingComponent);
    }

    public static IncludeFeeYesnoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFeeYesnoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params are not applied.
        return bind(inflater.inflate(R.layout.include_fee_yesno, null, false), bindingComponent);
    }

    public static IncludeFeeYesnoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFeeYesnoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, throws here instead of being cast
        // wrongly.
        if (!"layout/include_fee_yesno_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeFeeYesnoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
