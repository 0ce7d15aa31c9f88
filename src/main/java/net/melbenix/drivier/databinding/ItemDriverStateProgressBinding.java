/*
 * Binds the item_driver_state_progress layout, a row of five steps, to public fields. Each step
 * has a check image, a caption text and an icon, and four plain line views sit between the five
 * check images. The bind factories test the root's tag and call the constructor, which maps every
 * view in one walk of the tree; the parent-aware inflate delegates to DataBindingUtil. The layout
 * has no variables or observed fields, so rebinding only clears the dirty flags and leaves the
 * views as callers set them.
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

public class ItemDriverStateProgressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the mapBindings array, with slot 0 reserved for the root.
     * Check images and lines alternate in slots 1 to 9 (cb_v1 at 1, v1_line at 2, up to cb_v5 at
     * 9). Captions take 10 to 14 and icons 15 to 19.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_v1, 1);
        sViewsWithIds.put(R.id.v1_line, 2);
        sViewsWithIds.put(R.id.cb_v2, 3);
        sViewsWithIds.put(R.id.v2_line, 4);
        sViewsWithIds.put(R.id.cb_v3, 5);
        sViewsWithIds.put(R.id.v3_line, 6);
        sViewsWithIds.put(R.id.cb_v4, 7);
        sViewsWithIds.put(R.id.v4_line, 8);
        sViewsWithIds.put(R.id.cb_v5, 9);
        sViewsWithIds.put(R.id.tv_v1, 10);
        sViewsWithIds.put(R.id.tv_v2, 11);
        sViewsWithIds.put(R.id.tv_v3, 12);
        sViewsWithIds.put(R.id.tv_v4, 13);
        sViewsWithIds.put(R.id.tv_v5, 14);
        sViewsWithIds.put(R.id.icon_v1, 15);
        sViewsWithIds.put(R.id.icon_v2, 16);
        sViewsWithIds.put(R.id.icon_v3, 17);
        sViewsWithIds.put(R.id.icon_v4, 18);
        sViewsWithIds.put(R.id.icon_v5, 19);
    }

    public final ImageView cbV1;
    public final ImageView cbV2;
    public final ImageView cbV3;
    public final ImageView cbV4;
    public final ImageView cbV5;
    public final ImageView iconV1;
    public final ImageView iconV2;
    public final ImageView iconV3;
    public final ImageView iconV4;
    public final ImageView iconV5;
    /**
     * Private root container with no id.
     */
    private final LinearLayout mboundView0;
    /**
     * Every bit set, so a pass is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    public final TextView tvV1;
    public final TextView tvV2;
    public final TextView tvV3;
    public final TextView tvV4;
    public final TextView tvV5;
    public final View v1Line;
    public final View v2Line;
    public final View v3Line;
    public final View v4Line;

    public ItemDriverStateProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 20-slot array: the root plus the nineteen ids. The size must stay one above the
        // highest slot in sViewsWithIds, or the highest slot falls outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Slots here follow the alternating order from the static block, so cbV2 reads slot 3, not
        // slot 2.
        this.cbV1 = (ImageView) bindings[1];
        this.cbV2 = (ImageView) bindings[3];
        this.cbV3 = (ImageView) bindings[5];
        this.cbV4 = (ImageView) bindings[7];
        this.cbV5 = (ImageView) bindings[9];
        this.iconV1 = (ImageView) bindings[15];
        this.iconV2 = (ImageView) bindings[16];
        this.iconV3 = (ImageView) bindings[17];
        this.iconV4 = (ImageView) bindings[18];
        this.iconV5 = (ImageView) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checks, so binding this root a second time throws.
        this.mboundView0.setTag(null);
        this.tvV1 = (TextView) bindings[10];
        this.tvV2 = (TextView) bindings[11];
        this.tvV3 = (TextView) bindings[12];
        this.tvV4 = (TextView) bindings[13];
        this.tvV5 = (TextView) bindings[14];
        // The connecting lines are cast to plain View, so any view type in the layout satisfies
        // these casts.
        this.v1Line = (View) bindings[2];
        this.v2Line = (View) bindings[4];
        this.v3Line = (View) bindings[6];
        this.v4Line = (View) bindings[8];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a nonzero flag and requests a rebind, which runs executeBindings later.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id because this layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; no expressions remain to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemDriverStateProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverStateProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Supplying the parent lets the root's layout_ attributes become layout params even
        // without attaching.
        return (ItemDriverStateProgressBinding) DataBindingUtil.inflate(inflater, R.layout.item_driver_state_progress, root, attachToRoot, bindingComponent);
    }

    public static ItemDriverStateProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverStateProgressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.item_driver_state_progress, null, false), bindingComponent);
    }

    public static ItemDriverStateProgressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverStateProgressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than "layout/item_driver_state_progress_0", including null, leads to a
        // RuntimeException naming that tag.
        if ("layout/item_driver_state_progress_0".equals(view.getTag())) {
            return new ItemDriverStateProgressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
