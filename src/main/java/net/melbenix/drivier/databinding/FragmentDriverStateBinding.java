/*
 * Caches typed references to the views of the fragment_driver_state layout: a ScrollView root, two
 * TextViews, a LinearLayout and two LocalProgressView instances. The constructor resolves them
 * once through mapBindings using the id-to-slot table, then tags the root with this binding. Every
 * bind and inflate factory reaches that constructor, with bind first checking the layout tag. With
 * no variables or observed fields, the remaining methods only set and clear the pending-rebind
 * flag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.views.LocalProgressView;

public class FragmentDriverStateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take slots 1 to 5 and slot 0 is the root, so mapBindings below gets an array
        // size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state_privilege, 1);
        sViewsWithIds.put(R.id.ll_state_privilege, 2);
        sViewsWithIds.put(R.id.tv_next_state, 3);
        sViewsWithIds.put(R.id.lpg_advanced_contact, 4);
        sViewsWithIds.put(R.id.lpg_advanced_depart, 5);
    }

    @NonNull
    public final LinearLayout llStatePrivilege;
    @NonNull
    public final LocalProgressView lpgAdvancedContact;
    @NonNull
    public final LocalProgressView lpgAdvancedDepart;
    /**
     * A nonzero value means a rebind is pending; every access holds the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView tvNextState;
    @NonNull
    public final TextView tvStatePrivilege;

    public FragmentDriverStateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end of the constructor replaces this with 0x1.
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                FragmentDriverStateBinding.sIncludes,
                FragmentDriverStateBinding.sViewsWithIds);
        this.llStatePrivilege = (LinearLayout) bindings[2];
        // These elements must be LocalProgressView in the layout, or the cast throws
        // ClassCastException.
        this.lpgAdvancedContact = (LocalProgressView) bindings[4];
        this.lpgAdvancedDepart = (LocalProgressView) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];

        // Removing the layout tag means a repeat bind() on this root will fail its tag check.
        this.mboundView0.setTag(null);
        this.tvNextState = (TextView) bindings[3];
        this.tvStatePrivilege = (TextView) bindings[1];

        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDriverStateBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentDriverStateBinding bind(@NonNull final View view, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from fragment_driver_state, including a root that has already
        // been bound once.
        if (!"layout/fragment_driver_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDriverStateBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentDriverStateBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDriverStateBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the caller must attach the returned root view.
        return bind(inflater.inflate(R.layout.fragment_driver_state, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDriverStateBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDriverStateBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDriverStateBinding) android.databinding.DataBindingUtil.<FragmentDriverStateBinding>inflate(inflater, R.layout.fragment_driver_state, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // This layout has no variables, so any id yields false.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Swaps the flags to zero under the lock; nothing is written to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only observed fields reach this method, and the constructor registers none.
        return false;
    }
}
