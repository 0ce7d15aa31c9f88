/*
 * Gives typed access to the views of the top_title_detail layout, whose root FrameLayout sits in
 * slot 0 of the mapped array. The static table puts five view ids in slots 1 to 5, and the
 * constructor casts each slot into its public field, so the table and the constructor must change
 * together. The inflate overloads without a component pass the default component on. The inflate
 * overloads without a parent and both bind methods reach the constructor only after the root's tag
 * is checked. The bindings hold no expressions, so the dirty flag serves only hasPendingBindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class TopTitleDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_common_back, 1);
        sViewsWithIds.put(R.id.tv_common_title, 2);
        sViewsWithIds.put(R.id.ll_connect, 3);
        sViewsWithIds.put(R.id.img_online_contact, 4);
        sViewsWithIds.put(R.id.img_call_phone, 5);
    }

    public final FrameLayout flCommonBack;
    public final FrameLayout flTopTitle;
    public final ImageView imgCallPhone;
    public final ImageView imgOnlineContact;
    public final LinearLayout llConnect;
    public final TextView tvCommonTitle;

    private long mDirtyFlags = -1L;

    public TopTitleDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 6 slots cover the root at 0 and the ids at 1 to 5: for example, R.id.img_call_phone maps
        // to 5, which is read below into imgCallPhone.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flCommonBack = (FrameLayout) bindings[1];
        this.flTopTitle = (FrameLayout) bindings[0];
        // The root's tag held the layout name tested in bind; it is cleared here before setRootTag
        // is called.
        this.flTopTitle.setTag(null);
        this.imgCallPhone = (ImageView) bindings[5];
        this.imgOnlineContact = (ImageView) bindings[4];
        this.llConnect = (LinearLayout) bindings[3];
        this.tvCommonTitle = (TextView) bindings[2];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the lock so it cannot interleave with the read in
        // hasPendingBindings or the swap in executeBindings.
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TopTitleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TopTitleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.top_title_detail into root, attaching it only when
        // attachToRoot is true.
        return (TopTitleDetailBinding)DataBindingUtil.<TopTitleDetailBinding>inflate(inflater, net.melbenix.drivier.R.layout.top_title_detail, root, attachToRoot,
            bindingComponent);
    }

    public static TopTitleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TopTitleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.top_title_detail, null, false), bindingComponent);
    }

    public static TopTitleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopTitleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/top_title_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopTitleDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
