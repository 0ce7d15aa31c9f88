/*
 * Exposes the six views with ids in the item_order_flow layout as typed fields, plus the root
 * LinearLayout kept privately. The inflate methods feed either DataBindingUtil.inflate or bind,
 * and bind builds the binding only after the root's tag matches this layout. Inside the
 * constructor, mapBindings fills seven slots from sViewsWithIds, and each slot is cast to its
 * field's type. Because no variables are declared, setVariable and onFieldChange always return
 * false. executeBindings just resets mDirtyFlags, the flag that invalidateAll raises and
 * hasPendingBindings reports.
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

public class ItemOrderFlowBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so null is passed through.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers slots 1 to 6 in the order line_top, img_ems, img_ems_two, line_bottom, tv_title
     * and tv_time. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgEms;
    public final ImageView imgEmsTwo;
    public final View lineBottom;
    public final View lineTop;
    private final LinearLayout mboundView0;
    /**
     * -1 means every dirty bit is set from creation.
     */
    private long mDirtyFlags = -1;
    public final TextView tvTime;
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.img_ems, 2);
        sViewsWithIds.put(R.id.img_ems_two, 3);
        sViewsWithIds.put(R.id.line_bottom, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    public ItemOrderFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root and the six ids. The count must exceed the highest slot number
        // registered.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgEms = (ImageView) bindings[2];
        this.imgEmsTwo = (ImageView) bindings[3];
        // line_bottom and line_top are cast only to View, so any view class works for them.
        this.lineBottom = (View) bindings[4];
        this.lineTop = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker from the root so that setRootTag can store this binding there
        // instead.
        this.mboundView0.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, because no variables need dirty bits of their own.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is ever accepted.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are taken and cleared atomically with respect to invalidateAll. No views
            // are updated because the layout has no bound expressions.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemOrderFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The returned binding is cast on the assumption that item_order_flow maps to this class.
        return (ItemOrderFlowBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_flow, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderFlowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates a detached tree and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_order_flow, null, false), bindingComponent);
    }

    public static ItemOrderFlowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderFlowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the item_order_flow tag, or with no tag at all, fails here and reaches
        // the RuntimeException, which reports the tag that was found.
        if ("layout/item_order_flow_0".equals(view.getTag())) {
            return new ItemOrderFlowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
