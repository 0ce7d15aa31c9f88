/*
 * Holds the root LinearLayout and the four content views of item_activity_notice: an ImageView and
 * three TextViews. The constructor casts them out of the array mapBindings fills, using the slots
 * given in sViewsWithIds. Callers obtain an instance through inflate, or through bind on an
 * existing view. No data is bound, so the dirty flag only records whether the initial pass has
 * run.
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

/**
 * Binding for item_activity_notice, one row of the activity messages: time, title, image and text.
 */
public class ItemActivityNoticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Children take slots 1 to 4 in the order listed; the root takes 0, so the array has 5
        // entries.
        sViewsWithIds.put(R.id.tv_content_time, 1);
        sViewsWithIds.put(R.id.tv_content_title, 2);
        sViewsWithIds.put(R.id.iv_content_img, 3);
        sViewsWithIds.put(R.id.tv_content_info, 4);
    }

    // views
    public final ImageView ivContentImg;
    private final LinearLayout mboundView0;
    public final TextView tvContentInfo;
    public final TextView tvContentTime;
    public final TextView tvContentTitle;

    /**
     * All bits are set at construction, so hasPendingBindings is true before invalidateAll narrows
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, iv_content_img sits in slot 3 and is cast to ImageView below; a mismatch
        // between slot and type throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivContentImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag that bind matched is cleared from the root.
        this.mboundView0.setTag(null);
        this.tvContentInfo = (TextView) bindings[4];
        this.tvContentTime = (TextView) bindings[1];
        this.tvContentTitle = (TextView) bindings[2];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers everything, since no variable has its own flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id returns false and is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock so they cannot interleave with
            // invalidateAll; there is nothing to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row view is added to root or only sized by its layout
        // params.
        return DataBindingUtil.<ItemActivityNoticeBinding>inflate(inflater, R.layout.item_activity_notice, root, attachToRoot, bindingComponent);
    }

    public static ItemActivityNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied.
        return bind(inflater.inflate(R.layout.item_activity_notice, null, false), bindingComponent);
    }

    public static ItemActivityNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null tag or another layout's tag fails here before any cast in the
        // constructor.
        if (!"layout/item_activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
