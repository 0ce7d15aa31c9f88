/*
 * Binds the order_kind_menu layout: three groups, each a LinearLayout holding a TextView and a
 * plain View, all under a root LinearLayout exposed as radioGrout. The constructor resolves the
 * views once. It has no variables or observed fields, so invalidateAll sets one dirty bit and
 * executeBindings clears it, with nothing else to bind. ListOrderBinding includes this layout and
 * calls its invalidateAll, hasPendingBindings and executePendingBindings from within its own
 * cycle.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrderKindMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each group takes three consecutive slots in the order container, text, then view. For
        // example, the all group uses 1, 2 and 3 and the shang group uses 7, 8 and 9. Slot 0 is
        // the root, which makes 10 slots.
        sViewsWithIds.put(net.melbenix.drivier.R.id.lin_order_all, 1);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_order_all, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view_order_all, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lin_order_xing, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_order_xing, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view_order_xing, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lin_order_shang, 7);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_order_shang, 8);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view_order_shang, 9);
    }

    public final LinearLayout linOrderAll;
    public final LinearLayout linOrderShang;
    public final LinearLayout linOrderXing;
    /**
     * Despite its name, this is a LinearLayout: the root view at slot 0.
     */
    public final LinearLayout radioGrout;
    public final TextView txtOrderAll;
    public final TextView txtOrderShang;
    public final TextView txtOrderXing;
    public final View viewOrderAll;
    public final View viewOrderShang;
    public final View viewOrderXing;
    private long mDirtyFlags = -1L;

    public OrderKindMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 10 must cover slot 0 plus the nine id slots, so it has to grow if an id entry is
        // added above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.linOrderAll = (LinearLayout) bindings[1];
        this.linOrderShang = (LinearLayout) bindings[7];
        this.linOrderXing = (LinearLayout) bindings[4];
        this.radioGrout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then ties this
        // binding to the root.
        this.radioGrout.setTag(null);
        this.txtOrderAll = (TextView) bindings[2];
        this.txtOrderShang = (TextView) bindings[8];
        this.txtOrderXing = (TextView) bindings[5];
        this.viewOrderAll = (View) bindings[3];
        this.viewOrderShang = (View) bindings[9];
        this.viewOrderXing = (View) bindings[6];
        setRootTag(root);
        // Sets the dirty bit and queues a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    public static OrderKindMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderKindMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true, DataBindingUtil adds the inflated view to root.
        return (OrderKindMenuBinding) DataBindingUtil.<OrderKindMenuBinding>inflate(inflater, net.melbenix.drivier.R.layout.order_kind_menu, root, attachToRoot, bindingComponent);
    }

    public static OrderKindMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderKindMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the view through bind's tag
        // check.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.order_kind_menu, null, false), bindingComponent);
    }

    public static OrderKindMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderKindMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged as the order_kind_menu root, including
        // an untagged one.
        if (!"layout/order_kind_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderKindMenuBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it replaces whatever value was there before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still due. Only this binding's own flag is
            // checked, because it has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so each change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock. With no expressions to evaluate, this is the entire
            // pass.
            mDirtyFlags = 0;
        }
    }
}
