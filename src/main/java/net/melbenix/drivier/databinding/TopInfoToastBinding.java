/*
 * Wraps the top_info_toast layout, a LinearLayout root holding three InfoToastView entries, so
 * callers reach each one by field instead of by id lookup. The constructor maps the root and the
 * three ids into slots, keeps them, tags the root with this binding and requests one rebind. Every
 * inflate overload and the bind methods lead to that constructor; bind first checks the layout tag
 * on the view. The layout carries no variables or expressions, so the dirty flag only marks
 * whether the first pass is still pending.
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

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.chat.views.InfoToastView;

/**
 * Binding for top_info_toast, the three message entries above the chat list: order messages,
 * platform notices and activity news.
 */
public class TopInfoToastBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: order 1, platform 2, activity 3; slot 0 holds the root.
        sViewsWithIds.put(R.id.itv_order_info, 1);
        sViewsWithIds.put(R.id.itv_platfrom_info, 2);
        sViewsWithIds.put(R.id.itv_activity_info, 3);
    }

    // views
    public final InfoToastView itvActivityInfo;
    public final InfoToastView itvOrderInfo;
    public final InfoToastView itvPlatfromInfo;
    private final LinearLayout mboundView0;

    /**
     * Every bit set at first, so the binding counts as pending even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TopInfoToastBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout plus the three entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not by declaration order: activity comes from slot 3.
        this.itvActivityInfo = (InfoToastView) bindings[3];
        this.itvOrderInfo = (InfoToastView) bindings[1];
        this.itvPlatfromInfo = (InfoToastView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Ties this binding to its root so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 alone stands for rebinding everything; requestRebind schedules
            // executeBindings, which resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the scheduled pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; nothing is bound, so the
            // copy goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TopInfoToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TopInfoToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through the library, which builds this binding from the
        // root.
        return DataBindingUtil.<TopInfoToastBinding>inflate(inflater, R.layout.top_info_toast, root, attachToRoot, bindingComponent);
    }

    public static TopInfoToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TopInfoToastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.top_info_toast, null, false), bindingComponent);
    }

    public static TopInfoToastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopInfoToastBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not inflated from top_info_toast lacks this tag and throws.
        if (!"layout/top_info_toast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopInfoToastBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
