/*
 * Binds the driver-order layout to typed fields: the shared white title include and the
 * FrameLayout fl_fragment under it. The constructor fills a three-slot array using the include and
 * id tables, keeps the include's binding privately and marks everything dirty. No variables exist,
 * so each rebind pass simply flushes the included title binding, which is observed as local field
 * 0. The inflate and bind factories end either in DataBindingUtil or in the tag check of bind.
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

/**
 * Binding for activity_driver_order, a title over the frame (fl_fragment) that receives the order
 * list fragment. The common_white_title include carries the title.
 */
public class ActivityDriverOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root at 0, the common_white_title binding at 1 (declared
        // inside slot 0's view), and the frame at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // The frame is resolved by its id, not by a binding tag.
        sViewsWithIds.put(R.id.fl_fragment, 2);
    }

    // views
    public final FrameLayout flFragment;
    private final LinearLayout mboundView0;
    private final CommonWhiteTitleBinding mboundView1;

    /**
     * Every bit is set initially; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriverOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, which the title include fills.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flFragment = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping; bind on the same root would now fail its
        // tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonWhiteTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The title include is invalidated alongside, because it tracks its own flags.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false comes back for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to the title include; unknown ids return false.
                return onChangeMboundView1((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView1(CommonWhiteTitleBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the include sets flag 0x1 and asks for a rebind through the true
            // result.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means changes during the pass set fresh flags for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's bindings run synchronously here; this layout has nothing else to apply.
        mboundView1.executePendingBindings();
    }

    public static ActivityDriverOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDriverOrderBinding>inflate(inflater, R.layout.activity_driver_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so its XML layout params are not applied against
        // a container, and then it passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_driver_order, null, false), bindingComponent);
    }

    public static ActivityDriverOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's tag, including an already bound root, makes this throw a
        // RuntimeException.
        if (!"layout/activity_driver_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
