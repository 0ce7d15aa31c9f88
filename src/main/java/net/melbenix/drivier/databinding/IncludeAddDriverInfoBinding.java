/*
 * Gives typed access to the views of the include_add_driver_info layout. The static sViewsWithIds
 * table maps each child view id to a slot in the array that mapBindings fills from the inflated
 * tree, and the constructor casts each slot into a final field. The layout declares no variables,
 * so setVariable refuses every id and executeBindings only clears the dirty flags. Instances come
 * from the static inflate and bind factories, which all end in the constructor once the root
 * view's tag has been checked.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class IncludeAddDriverInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array mapBindings returns; slot 0 is not listed
     * because the constructor reads it as the root, llAddDriverInfo.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_driver_id, 1);
        sViewsWithIds.put(R.id.tv_driver_id, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.cet_driver_name, 4);
        sViewsWithIds.put(R.id.cet_contact_phone, 5);
        sViewsWithIds.put(R.id.cet_urgent_contact_phone, 6);
        sViewsWithIds.put(R.id.cet_wechat_num, 7);
        sViewsWithIds.put(R.id.fl_add_car, 8);
        sViewsWithIds.put(R.id.tv_car_info, 9);
    }
    // views
    public final net.melbenix.drivier.views.ClearEditText cetContactPhone;
    public final net.melbenix.drivier.views.ClearEditText cetDriverName;
    public final net.melbenix.drivier.views.ClearEditText cetUrgentContactPhone;
    public final net.melbenix.drivier.views.ClearEditText cetWechatNum;
    public final android.widget.FrameLayout flAddCar;
    public final android.widget.LinearLayout linDriverId;
    public final android.widget.LinearLayout llAddDriverInfo;
    public final android.widget.TextView tvCarInfo;
    public final android.widget.TextView tvDriverId;
    public final android.view.View view1;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports work even before the constructor
     * replaces it with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public IncludeAddDriverInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the root at slot 0 plus the nine ids above; the count must stay one more
        // than the number of ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cetContactPhone = (net.melbenix.drivier.views.ClearEditText) bindings[5];
        this.cetDriverName = (net.melbenix.drivier.views.ClearEditText) bindings[4];
        this.cetUrgentContactPhone = (net.melbenix.drivier.views.ClearEditText) bindings[6];
        this.cetWechatNum = (net.melbenix.drivier.views.ClearEditText) bindings[7];
        this.flAddCar = (android.widget.FrameLayout) bindings[8];
        this.linDriverId = (android.widget.LinearLayout) bindings[1];
        this.llAddDriverInfo = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checks; it is cleared here, and
        // setRootTag below ties this binding to the root instead.
        this.llAddDriverInfo.setTag(null);
        this.tvCarInfo = (android.widget.TextView) bindings[9];
        this.tvDriverId = (android.widget.TextView) bindings[2];
        this.view1 = (android.view.View) bindings[3];
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a rebind request made meanwhile sets fresh
        // bits for the next pass; with no expressions in the layout, nothing is written to the
        // views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static IncludeAddDriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeAddDriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeAddDriverInfoBinding)DataBindingUtil.<IncludeAddDriverInfoBinding>inflate(inflater, net.melbenix.drivier.R.layout.include_add_driver_info, root, attachToRoot, bindingComponent);
    }
    public static IncludeAddDriverInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeAddDriverInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.include_add_driver_info, null, false), bindingComponent);
    }
    public static IncludeAddDriverInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeAddDriverInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of include_add_driver_info carries this tag. A view from another layout
        // fails here, and so does a root already bound once, because the constructor cleared its
        // tag; the message then ends in null.
        if (!"layout/include_add_driver_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAddDriverInfoBinding(bindingComponent, view);
    }
}
