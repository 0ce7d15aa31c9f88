/*
 * Gives typed access to the views of the share layout. A static table assigns seven view ids to
 * slots 1 to 7 of the array that mapBindings fills, and the constructor casts each slot into a
 * public field, with slot 0 holding the root LinearLayout. Each inflate and bind factory ends in
 * either bind or DataBindingUtil, and bind checks the root's layout tag before calling the
 * constructor. The layout has no variables or observed fields, so mDirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read only by hasPendingBindings.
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
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

public class ShareBinding extends ViewDataBinding {

    /**
     * No layout is included here, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id's slot must equal the index the constructor reads: for example, R.id.lin_qqhyShare
     * goes to slot 7, which becomes linQqhyShare.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.fram_cancel, 2);
        sViewsWithIds.put(R.id.lin_wxShare, 3);
        sViewsWithIds.put(R.id.lin_wxpyShare, 4);
        sViewsWithIds.put(R.id.lin_xlwbShare, 5);
        sViewsWithIds.put(R.id.lin_qqkjShare, 6);
        sViewsWithIds.put(R.id.lin_qqhyShare, 7);
    }

    public final View emptyView;
    public final FrameLayout framCancel;
    public final LinearLayout linQqhyShare;
    public final LinearLayout linQqkjShare;
    public final LinearLayout linWxShare;
    public final LinearLayout linWxpyShare;
    public final LinearLayout linXlwbShare;
    private final LinearLayout mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings is true even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 8 is the array length: slot 0 for the root plus the seven mapped ids, so the highest
        // slot, 7, stays below it.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[1];
        this.framCancel = (FrameLayout) bindings[2];
        this.linQqhyShare = (LinearLayout) bindings[7];
        this.linQqkjShare = (LinearLayout) bindings[6];
        this.linWxShare = (LinearLayout) bindings[3];
        this.linWxpyShare = (LinearLayout) bindings[4];
        this.linXlwbShare = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after bind has checked it; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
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
        // The layout declares no variables, so any id is refused with false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (ShareBinding)DataBindingUtil.<ShareBinding>inflate(inflater, net.melbenix.drivier.R.layout.share, root, attachToRoot,
            bindingComponent);
    }

    public static ShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.share, null, false), bindingComponent);
    }

    public static ShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than "layout/share_0", including a null tag, throws a RuntimeException that
        // prints the tag it found.
        if (!"layout/share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
