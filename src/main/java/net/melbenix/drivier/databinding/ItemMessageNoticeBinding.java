/*
 * Gives typed access to the six named views of one item_message_notice row: the time, two
 * LinearLayout sections, the title, the message text and the look text. Instances come from the
 * inflate overloads, which create the layout, or from the bind overloads, which take an existing
 * view only if its root tag names this layout. The constructor maps the root and the six views
 * into a seven-slot array, casts each slot to its field, and marks the binding dirty. The layout
 * binds no variables, so a rebind only clears the flag, and click handling and visibility for
 * these views are handled by the caller.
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

/**
 * Binding for item_message_notice, one platform notice: time, title (with the unread mark), text and
 * the "look" section shown when the notice links to a page; lin_look and tv_look open it.
 */
public class ItemMessageNoticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6 in the order listed, so tv_time is 1 and tv_look is 6.
        // With the root at slot 0 that makes 7 slots.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.lin_look, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ll_look, 5);
        sViewsWithIds.put(R.id.tv_look, 6);
    }

    // views
    public final LinearLayout linLook;
    public final LinearLayout llLook;
    private final LinearLayout mboundView0;
    public final TextView tvLook;
    public final TextView tvMessage;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Starts with every bit set, so a pending rebind is reported before invalidateAll in the
     * constructor lowers it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 7 is one more than the highest slot, 6. A new id in the table needs a
        // larger count and its own cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // lin_look and ll_look are separate LinearLayouts in slots 2 and 5. Each cast index must
        // match its own id's slot, or the two sections would be swapped.
        this.linLook = (LinearLayout) bindings[2];
        this.llLook = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // tv_look is slot 6, the last one. The casts are sorted by field name, not by slot.
        this.tvLook = (TextView) bindings[6];
        this.tvMessage = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind that runs executeBindings later.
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
        // Returns false for every variable id because the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the dirty flags to zero under the lock. There are no expressions for them to
        // guide.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMessageNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The row is inflated into root through DataBindingUtil, and attachToRoot decides whether
        // it is added to root.
        return DataBindingUtil.<ItemMessageNoticeBinding>inflate(inflater, R.layout.item_message_notice, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, and bind checks its tag before the binding is built.
        return bind(inflater.inflate(R.layout.item_message_notice, null, false), bindingComponent);
    }

    public static ItemMessageNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and suffix _0 passes. Any other view,
        // including one with no tag, throws a RuntimeException that includes the tag found.
        if (!"layout/item_message_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
