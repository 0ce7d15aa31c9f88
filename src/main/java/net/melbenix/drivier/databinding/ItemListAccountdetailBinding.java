/*
 * Holds the five text views of one item_list_accountdetail row so callers can fill in the
 * movement's type, amount, balance, order name and time. Callers obtain it from an inflate
 * overload, which creates the layout, or from a bind overload, which accepts an existing view only
 * if its tag names this layout. The constructor receives the view from either path, asks
 * mapBindings for an array of views indexed by the slots in sViewsWithIds, stores each slot in its
 * field, and schedules a first rebind. That rebind, like any later one, only resets the dirty
 * flag, because the layout binds no expressions.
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
 * Binding for item_list_accountdetail, one account movement: its type, amount, balance after it,
 * order name and time.
 */
public class ItemListAccountdetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of the five ids gets a slot from 1 to 5, and slot 0 is the root. That gives the six
        // slots the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.txt_type, 1);
        sViewsWithIds.put(R.id.txt_in_or_out, 2);
        sViewsWithIds.put(R.id.txt_order_name, 3);
        sViewsWithIds.put(R.id.txt_remain_money, 4);
        sViewsWithIds.put(R.id.txt_order_time, 5);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView txtInOrOut;
    public final TextView txtOrderName;
    public final TextView txtOrderTime;
    public final TextView txtRemainMoney;
    public final TextView txtType;

    /**
     * Starts as all ones, so a pending rebind is reported before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemListAccountdetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is one larger than the highest slot, 5. Adding an id to the table means
        // raising this count and adding a cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping. bind has already checked it.
        this.mboundView0.setTag(null);
        this.txtInOrOut = (TextView) bindings[2];
        this.txtOrderName = (TextView) bindings[3];
        // txt_order_time is slot 5 and txt_remain_money is slot 4. The casts are ordered by field
        // name, so each index has to be read from the table rather than from the position of the
        // line.
        this.txtOrderTime = (TextView) bindings[5];
        this.txtRemainMoney = (TextView) bindings[4];
        this.txtType = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock. The local copy is never tested because
        // there are no bound expressions to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemListAccountdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListAccountdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether DataBindingUtil adds the inflated row to root or only uses
        // root for its layout params.
        return DataBindingUtil.<ItemListAccountdetailBinding>inflate(inflater, R.layout.item_list_accountdetail, root, attachToRoot, bindingComponent);
    }

    public static ItemListAccountdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListAccountdetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed to bind, which checks its tag
        // before the constructor runs.
        return bind(inflater.inflate(R.layout.item_list_accountdetail, null, false), bindingComponent);
    }

    public static ItemListAccountdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListAccountdetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and suffix _0 is accepted. Any other tag,
        // including none, throws a RuntimeException that shows the tag found.
        if (!"layout/item_list_accountdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListAccountdetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
