/*
 * Binds the list_order layout to typed view fields and keeps two included sub-layouts in step with
 * its own rebind cycle. The constructor resolves the view array once. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then forward to the
 * nested menu and prompt bindings. Bits in mDirtyFlags record why a rebind is pending: 0x1 and 0x2
 * for changes reported by the two includes, 0x4 for a full invalidation.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

public class ListOrderBinding extends ViewDataBinding {
    /**
     * Lists the layouts included under the root at index 0: order_kind_menu fills slot 1 and
     * common_prompt_layout fills slot 2 of the 8-slot binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 7, which follow the root and the two includes.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"order_kind_menu", "common_prompt_layout"},
                new int[]{1, 2},
                new int[]{net.melbenix.drivier.R.layout.order_kind_menu,
                        net.melbenix.drivier.R.layout.common_prompt_layout});
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_screen_main, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_help_guest, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.stateView, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.lv_orders, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_backTop, 7);
    }

    public final ImageView imgBackTop;
    public final CommonPromptLayoutBinding linPrompt;
    public final XListView lvOrders;
    public final OrderKindMenuBinding radioGrout;
    public final StateView stateView;
    public final TextView tvHelpGuest;
    public final TextView txtScreenMain;
    private final LinearLayout rootLayout;
    /**
     * Guarded by this. It starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observed fields; onFieldChange uses ids 0 and 1 for the two
        // includes.
        super(bindingComponent, root, 2);
        // Walks root once and returns 8 entries. Each cast below must match the view type in the
        // layout, or it fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgBackTop = (ImageView) bindings[7];
        this.linPrompt = (CommonPromptLayoutBinding) bindings[2];
        this.lvOrders = (XListView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGrout = (OrderKindMenuBinding) bindings[1];
        this.stateView = (StateView) bindings[5];
        this.tvHelpGuest = (TextView) bindings[4];
        this.txtScreenMain = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ListOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListOrderBinding) DataBindingUtil.<ListOrderBinding>inflate(inflater, net.melbenix.drivier.R.layout.list_order, root, attachToRoot, bindingComponent);
    }

    public static ListOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.list_order, null, false), bindingComponent);
    }

    public static ListOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of list_order is accepted. Any other view, including one
        // with a null tag, throws a RuntimeException.
        if (!"layout/list_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any 0x1 or 0x2 bits left by earlier include changes are
            // replaced by the full-invalidation bit 0x4.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the next pass rebinds the whole tree.
        radioGrout.invalidateAll();
        linPrompt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work inside either include still reports true.
        // For example, with flags at 0 and radioGrout pending, the method returns true without
        // checking linPrompt.
        if (radioGrout.hasPendingBindings()) {
            return true;
        }
        if (linPrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu include and 1 is the prompt include; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeRadioGrout((OrderKindMenuBinding) object, fieldId);
            case 1:
                return onChangeLinPrompt((CommonPromptLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRadioGrout(OrderKindMenuBinding RadioGrout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 of the menu sets bit 0x1 and counts as a change. The prompt
                    // handler below follows the same rule with bit 0x2.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLinPrompt(CommonPromptLayoutBinding LinPrompt, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings run after this binding's flags are cleared, the menu first and then
        // the prompt.
        radioGrout.executePendingBindings();
        linPrompt.executePendingBindings();
    }
}
