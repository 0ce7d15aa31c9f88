/*
 * Binds the web-screen title bar layout to typed fields. Its root LinearLayout has its own id and
 * is exposed as linHelporder, next to the back frame, the title, the exit text and the right-hand
 * text. With no includes, variables or observed fields, the constructor maps five slots by id and
 * marks the binding dirty. A binding pass only resets the flag, so every text and click handler is
 * set by the screens that use the bar.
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
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for activity_helporder_title, the title bar of the web screens (about us, help order,
 * achievements): back frame and title as in the common titles, a close button (tv_exit, shown once
 * the page history has been stepped back) and the right-hand action. The root keeps the id of the
 * include that hosts it (lin_helporder).
 */
public class ActivityHelporderTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included, so the id table alone drives mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the back frame, exit text, title and right-hand text; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.fl_common_back, 1);
        sViewsWithIds.put(R.id.tv_exit, 2);
        sViewsWithIds.put(R.id.tv_common_title, 3);
        sViewsWithIds.put(R.id.tv_common_right, 4);
    }

    // views
    public final FrameLayout flCommonBack;
    /**
     * This is the root itself, in slot 0; unlike a private root field, it is public because the
     * layout gives it an id.
     */
    public final LinearLayout linHelporder;
    public final TextView tvCommonRight;
    public final TextView tvCommonTitle;
    public final TextView tvExit;

    /**
     * Starts with all bits set; the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelporderTitleBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are reserved, because nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flCommonBack = (FrameLayout) bindings[1];
        this.linHelporder = (LinearLayout) bindings[0];
        // After mapping, the layout tag is cleared, so bind on this root again would throw.
        this.linHelporder.setTag(null);
        this.tvCommonRight = (TextView) bindings[4];
        this.tvCommonTitle = (TextView) bindings[3];
        this.tvExit = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 marks everything invalid, and requestRebind schedules a pass.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags under the lock; no views are updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityHelporderTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelporderTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelporderTitleBinding>inflate(inflater, R.layout.activity_helporder_title, root, attachToRoot, bindingComponent);
    }

    public static ActivityHelporderTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelporderTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_helporder_title, null, false), bindingComponent);
    }

    public static ActivityHelporderTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelporderTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag, such as a foreign or already bound root, causes a
        // RuntimeException.
        if (!"layout/activity_helporder_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelporderTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
