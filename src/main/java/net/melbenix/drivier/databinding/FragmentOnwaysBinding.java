/*
 * Binds the views of the fragment_onways layout: a LinearLayout root holding an XListView, a
 * StateView, a RelativeLayout and four TextViews. The constructor lets mapBindings fill an
 * eight-slot array from the id table and copies each slot into a typed field. It then clears the
 * root's layout tag and stores the binding on the root, and every bind and inflate overload
 * reaches it. With no variables declared, the flag methods only mark and clear a pending rebind.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

public class FragmentOnwaysBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids take slots 1 to 7, with slot 0 for the root, hence the size 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appoint_car_notice, 1);
        sViewsWithIds.put(R.id.lv_orders, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.rl_check, 4);
        sViewsWithIds.put(R.id.cb_check_all, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.select_num, 7);
    }

    @NonNull
    public final TextView appointCarNotice;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView cbCheckAll;
    @NonNull
    public final XListView lvOrders;
    /**
     * Pending-rebind flag, guarded by the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlCheck;
    @NonNull
    public final TextView selectNum;
    @NonNull
    public final StateView stateView;

    public FragmentOnwaysBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        super(bindingComponent, root, 0);
        // Everything is dirty until invalidateAll narrows the flags to 0x1.
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                FragmentOnwaysBinding.sIncludes,
                FragmentOnwaysBinding.sViewsWithIds);
        this.appointCarNotice = (TextView) bindings[1];
        this.btnEdit = (TextView) bindings[6];
        // cb_check_all is cast to TextView, so the layout element must be a TextView or a
        // subclass, or construction throws ClassCastException.
        this.cbCheckAll = (TextView) bindings[5];
        this.lvOrders = (XListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];

        // With the layout tag cleared, bind() cannot be repeated on this root.
        this.mboundView0.setTag(null);
        this.rlCheck = (RelativeLayout) bindings[4];
        this.selectNum = (TextView) bindings[7];
        this.stateView = (StateView) bindings[3];

        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentOnwaysBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentOnwaysBinding bind(@NonNull final View view, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Fails for views not inflated from fragment_onways and for views already bound.
        if (!"layout/fragment_onways_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnwaysBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentOnwaysBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnwaysBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // The returned root has no parent, so the caller must attach it.
        return bind(inflater.inflate(R.layout.fragment_onways, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOnwaysBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnwaysBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (FragmentOnwaysBinding) android.databinding.DataBindingUtil.<FragmentOnwaysBinding>inflate(inflater, R.layout.fragment_onways, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has cleared the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Nothing to set, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Only the flags change here; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields exist, so no change requests a rebind.
        return false;
    }
}
