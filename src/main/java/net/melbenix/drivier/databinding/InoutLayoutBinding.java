/*
 * Gives typed access to the rows of the inout_layout layout. Seven FrameLayout rows and nine
 * TextView fields are each cast from the slot sViewsWithIds gives their id. The LinearLayout root
 * stays private. No variables exist, so setVariable refuses every id and executeBindings only
 * resets the flags. The factories check the root's tag before constructing.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class InoutLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids run in groups, each FrameLayout id followed by the TextView ids listed after it.
     * Order id, product type, time, money and remark have one text id each; inout and inout method
     * have two. Slots 1 to 16 follow this order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flayout_orderid, 1);
        sViewsWithIds.put(R.id.txt_orderId, 2);
        sViewsWithIds.put(R.id.flayout_product_type, 3);
        sViewsWithIds.put(R.id.txt_productTypeAnswer, 4);
        sViewsWithIds.put(R.id.flayout_inout, 5);
        sViewsWithIds.put(R.id.txt_inOrOut, 6);
        sViewsWithIds.put(R.id.txt_inOrOutAnswer, 7);
        sViewsWithIds.put(R.id.flayout_inout_method, 8);
        sViewsWithIds.put(R.id.txt_inOrOutMethod, 9);
        sViewsWithIds.put(R.id.txt_inoroutMethodAnswer, 10);
        sViewsWithIds.put(R.id.flayout_time, 11);
        sViewsWithIds.put(R.id.txt_time, 12);
        sViewsWithIds.put(R.id.flayout_money, 13);
        sViewsWithIds.put(R.id.txt_money, 14);
        sViewsWithIds.put(R.id.flayout_remark, 15);
        sViewsWithIds.put(R.id.txt_remark, 16);
    }
    // views
    public final android.widget.FrameLayout flayoutInout;
    public final android.widget.FrameLayout flayoutInoutMethod;
    public final android.widget.FrameLayout flayoutMoney;
    public final android.widget.FrameLayout flayoutOrderid;
    public final android.widget.FrameLayout flayoutProductType;
    public final android.widget.FrameLayout flayoutRemark;
    public final android.widget.FrameLayout flayoutTime;
    /**
     * Unlike the other views, the root is kept private; callers reach it through the binding's
     * getRoot.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public InoutLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots: slot 0 for the root and 1 to 16 for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.flayoutInout = (android.widget.FrameLayout) bindings[5];
        this.flayoutInoutMethod = (android.widget.FrameLayout) bindings[8];
        this.flayoutMoney = (android.widget.FrameLayout) bindings[13];
        this.flayoutOrderid = (android.widget.FrameLayout) bindings[1];
        this.flayoutProductType = (android.widget.FrameLayout) bindings[3];
        this.flayoutRemark = (android.widget.FrameLayout) bindings[15];
        this.flayoutTime = (android.widget.FrameLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared so the root no longer carries the layout marker; setRootTag below attaches the
        // binding to it.
        this.mboundView0.setTag(null);
        this.txtInOrOut = (android.widget.TextView) bindings[6];
        this.txtInOrOutAnswer = (android.widget.TextView) bindings[7];
        this.txtInOrOutMethod = (android.widget.TextView) bindings[9];
        this.txtInoroutMethodAnswer = (android.widget.TextView) bindings[10];
        this.txtMoney = (android.widget.TextView) bindings[14];
        this.txtOrderId = (android.widget.TextView) bindings[2];
        this.txtProductTypeAnswer = (android.widget.TextView) bindings[4];
        this.txtRemark = (android.widget.TextView) bindings[16];
        this.txtTime = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings, which reads and
                // zeroes mDirtyFlags under the same monitor.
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
        // No variables exist for this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a request arriving mid-pass is not lost;
        // there are no expressions, so no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final android.widget.TextView txtInOrOut;
    /**
     * These fields and txtInOrOut above are assigned in the constructor from slots 6, 7, 9, 10,
     * 14, 2, 4, 16 and 12, in field order.
     */
    public final android.widget.TextView txtInOrOutAnswer;
    public final android.widget.TextView txtInOrOutMethod;
    public final android.widget.TextView txtInoroutMethodAnswer;
    public final android.widget.TextView txtMoney;
    public final android.widget.TextView txtOrderId;
    public final android.widget.TextView txtProductTypeAnswer;
    public final android.widget.TextView txtRemark;
    public final android.widget.TextView txtTime;
    public static InoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InoutLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InoutLayoutBinding)DataBindingUtil.<InoutLayoutBinding>inflate(inflater, net.melbenix.drivier.R.layout.inout_layout, root, attachToRoot, bindingComponent);
    }
    public static InoutLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InoutLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind so the tag check still applies.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.inout_layout, null, false), bindingComponent);
    }
    public static InoutLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InoutLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag throws a RuntimeException whose message shows the tag found, for
        // example null for a root this class has already bound.
        if (!"layout/inout_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InoutLayoutBinding(bindingComponent, view);
    }
}
