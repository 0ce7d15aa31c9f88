/*
 * Exposes the root LinearLayout of item_assign_relate_driver, one TextView and two FramTextView
 * children as fields. A single mapBindings pass over the inflated tree fills an array whose slots,
 * set in sViewsWithIds, are cast into those fields. The inflate overloads build the view, and the
 * bind overloads wrap one that already exists after a tag check. Nothing is data-bound, so
 * executeBindings only clears the flag set by invalidateAll.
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
import net.melbenix.drivier.modles.center.driverinfo.views.FramTextView;

/**
 * Binding for item_assign_relate_driver, one driver of the team in the assign list: name, contact
 * phone and WeChat.
 */
public class ItemAssignRelateDriverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 for the children and slot 0 for the root give the 4 entries requested
        // below.
        sViewsWithIds.put(R.id.tv_driver_idname, 1);
        sViewsWithIds.put(R.id.ftv_contact_phone, 2);
        sViewsWithIds.put(R.id.ftv_wechat, 3);
    }

    // views
    public final FramTextView ftvContactPhone;
    public final FramTextView ftvWechat;
    private final LinearLayout mboundView0;
    public final TextView tvDriverIdname;

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemAssignRelateDriverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The two FramTextView casts depend on slots 2 and 3; if the layout uses another view type
        // for those ids, construction throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ftvContactPhone = (FramTextView) bindings[2];
        this.ftvWechat = (FramTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it has been matched.
        this.mboundView0.setTag(null);
        this.tvDriverIdname = (TextView) bindings[1];
        // Ties the binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the only flag before requesting a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flag atomically; no views are updated because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemAssignRelateDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAssignRelateDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates item_assign_relate_driver and returns it typed as this binding.
        return DataBindingUtil.<ItemAssignRelateDriverBinding>inflate(inflater, R.layout.item_assign_relate_driver, root, attachToRoot, bindingComponent);
    }

    public static ItemAssignRelateDriverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAssignRelateDriverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate, then validation in bind.
        return bind(inflater.inflate(R.layout.item_assign_relate_driver, null, false), bindingComponent);
    }

    public static ItemAssignRelateDriverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAssignRelateDriverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is missing or belongs to another layout, so the casts never see
        // the wrong tree.
        if (!"layout/item_assign_relate_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssignRelateDriverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
