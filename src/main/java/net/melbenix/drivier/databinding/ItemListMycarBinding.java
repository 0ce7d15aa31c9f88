/*
 * Holds typed references to the views of the item_list_mycar layout so callers use fields instead
 * of findViewById. The inflate overloads either hand off to DataBindingUtil.inflate or inflate the
 * layout themselves and call bind. bind accepts only a root tagged for this layout and then
 * constructs the binding. The constructor fills a slot array through mapBindings and casts each
 * entry to its view type. mDirtyFlags is the only mutable state. It is guarded by this object's
 * monitor and is cleared by executeBindings without any view being written.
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

public class ItemListMycarBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds resource id to slot pairs for the eight views with ids, using slots 1 to 8. Slot 0 is
     * left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flayoutZfb;
    public final ImageView ivImage;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;
    public final TextView txtAuditStatus;
    public final TextView txtCarInfo;
    public final TextView txtCarStage;
    public final TextView txtDeleteCar;
    public final TextView txtPassengerStandard;
    public final TextView txtUseStatus;

    static {
        sViewsWithIds.put(R.id.flayout_zfb, 1);
        sViewsWithIds.put(R.id.txt_carInfo, 2);
        sViewsWithIds.put(R.id.txt_deleteCar, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.txt_carStage, 5);
        sViewsWithIds.put(R.id.txt_passengerStandard, 6);
        sViewsWithIds.put(R.id.txt_auditStatus, 7);
        sViewsWithIds.put(R.id.txt_useStatus, 8);
    }

    public ItemListMycarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 9 covers the root plus slots 1 to 8. Registering a view at slot 9 would need
        // this count raised.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the XML, or construction throws
        // ClassCastException. For example, flayout_zfb must be a FrameLayout.
        this.flayoutZfb = (FrameLayout) bindings[1];
        this.ivImage = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.txtAuditStatus = (TextView) bindings[7];
        this.txtCarInfo = (TextView) bindings[2];
        this.txtCarStage = (TextView) bindings[5];
        this.txtDeleteCar = (TextView) bindings[3];
        this.txtPassengerStandard = (TextView) bindings[6];
        this.txtUseStatus = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit is enough to make hasPendingBindings return true until the
            // next executeBindings.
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
        // There are no variables, so every variable id is rejected with false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Swaps the flags to zero under the lock. The local copy is never used because there
            // is nothing to bind.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemListMycarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListMycarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for item_list_mycar.
        return (ItemListMycarBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_mycar, root, attachToRoot, bindingComponent);
    }

    public static ItemListMycarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListMycarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent means the root's layout params are not resolved against any container
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_list_mycar, null, false), bindingComponent);
    }

    public static ItemListMycarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListMycarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag carries the layout name with a _0 suffix. Any other tag, null included, leads to
        // the RuntimeException, whose message shows the tag that was found.
        if ("layout/item_list_mycar_0".equals(view.getTag())) {
            return new ItemListMycarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
