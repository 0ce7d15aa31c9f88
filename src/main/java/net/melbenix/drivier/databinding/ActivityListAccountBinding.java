/*
 * Binds a layout with a white title, a container view at slot 1 and a list view to typed fields.
 * The constructor maps the root, the container, the title include and the list into an array by
 * slot, and then clears the tags on the root and the container. The rebind cycle forwards only to
 * the title include, with bit 1 for a change reported by the title and bit 2 for a full
 * invalidation, held in one long under this object's lock.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.melbenix.drivier.R;

public class ActivityListAccountBinding extends ViewDataBinding {
    /**
     * The title include is placed at slot 2, under the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the list view is mapped by id, at slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 1, the same view that backs mboundView1, so both fields refer to one view.
     */
    public final View flayoutAddAccount;
    public final ListView listAccount;
    public final CommonWhiteTitleBinding llCommenTitle;
    /**
     * Starts at -1 and is reset to 2 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{2}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_account, 3);
    }

    public ActivityListAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots 0 to 3 are filled: root, container, title include and list.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Its tag is cleared here and again through mboundView1, since both hold the same view.
        this.flayoutAddAccount = (View) bindings[1];
        this.flayoutAddAccount.setTag(null);
        this.listAccount = (ListView) bindings[3];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The binding is stored on the root, after the root's own layout tag string has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityListAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityListAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_list_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityListAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an exact match with this layout's tag string is bound; any other tag, null
        // included, throws.
        if ("layout/activity_list_account_0".equals(view.getTag())) {
            return new ActivityListAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * True while this object's bits are set; otherwise it reports whether the title include still
     * has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.llCommenTitle.hasPendingBindings();
    }

    /**
     * Setting the flags to 2 drops any pending bit 1, since the full pass and the include's reset
     * cover it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.llCommenTitle.invalidateAll();
        requestRebind();
    }

    /**
     * There are no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 1, so flags of 0 become 1 and a rebind is signalled; other ids return
     * false.
     */
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are zeroed under the lock before the title runs its pending bindings, so a change
     * raised during the pass sets bit 1 again for the next one.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.llCommenTitle.executePendingBindings();
    }
}
