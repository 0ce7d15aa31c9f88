/*
 * Binds the views of the item_delete_account layout to public final fields so callers can reach
 * them without findViewById. The root is a SwipeMenuLayout holding a bank image, three account
 * text views and two delete containers, each with an icon. The bind factories check the root's tag
 * and then call the constructor, which maps the view tree once. The parent-aware inflate hands the
 * work to DataBindingUtil instead. No variables or observable fields are declared, so a rebind
 * only resets the dirty flags and writes nothing to any view.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.SwipeMenuLayout;

public class ItemDeleteAccountBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root view, so the ids here take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bank, 1);
        sViewsWithIds.put(R.id.txt_accountName, 2);
        sViewsWithIds.put(R.id.txt_accountType, 3);
        sViewsWithIds.put(R.id.txt_accountNumber, 4);
        sViewsWithIds.put(R.id.lin_delete1, 5);
        sViewsWithIds.put(R.id.img_deleteAccount, 6);
        sViewsWithIds.put(R.id.lin_delete, 7);
        sViewsWithIds.put(R.id.img_deleteAccount2, 8);
    }

    public final ImageView imgBank;
    public final ImageView imgDeleteAccount;
    public final ImageView imgDeleteAccount2;
    public final LinearLayout linDelete;
    public final LinearLayout linDelete1;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public final SwipeMenuLayout swipe;
    public final TextView txtAccountName;
    public final TextView txtAccountNumber;
    public final TextView txtAccountType;

    public ItemDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the number of observable fields this binding watches.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills a 9-element array: the root at index 0 plus the eight ids
        // in sViewsWithIds. Each cast below must match the view type in the layout, or
        // construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgBank = (ImageView) bindings[1];
        this.imgDeleteAccount = (ImageView) bindings[6];
        this.imgDeleteAccount2 = (ImageView) bindings[8];
        this.linDelete = (LinearLayout) bindings[7];
        this.linDelete1 = (LinearLayout) bindings[5];
        this.swipe = (SwipeMenuLayout) bindings[0];
        // Clears the plain layout tag that bind checks, so calling bind again on this same root
        // view throws.
        this.swipe.setTag(null);
        this.txtAccountName = (TextView) bindings[2];
        this.txtAccountNumber = (TextView) bindings[4];
        this.txtAccountType = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to a nonzero value and requests a rebind, which later runs executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Rejects every id because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock; with no bound expressions there is nothing more
     * to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating against the given parent lets the root's layout_ attributes resolve even when
     * attachToRoot is false.
     */
    public static ItemDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeleteAccountBinding) DataBindingUtil.inflate(inflater, R.layout.item_delete_account, root, attachToRoot, bindingComponent);
    }

    public static ItemDeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes are not turned into layout
        // params.
        return bind(inflater.inflate(R.layout.item_delete_account, null, false), bindingComponent);
    }

    public static ItemDeleteAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/item_delete_account_0" is accepted; any other tag, null
        // included, raises a RuntimeException that names the tag found.
        if ("layout/item_delete_account_0".equals(view.getTag())) {
            return new ItemDeleteAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
