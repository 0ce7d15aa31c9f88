/*
 * Binds the views of the activity_list_my_car layout to typed fields: an XListView, a StateView
 * and an included white title whose own binding is nested here. The constructor maps the inflated
 * tree into a four-slot array, copies the slots into fields and marks everything dirty. A change
 * reported by the title binding sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and
 * executeBindings clears the flags and forwards to the title binding. The static inflate and bind
 * methods create instances, with bind checking the root view's tag before constructing.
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
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

public class ActivityListMyCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final XListView listMyCar;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final StateView stateView;

    static {
        // Four slots in all: 0 is the root LinearLayout, 1 the included title binding, 2 the list
        // and 3 the state view; the casts in the constructor depend on this numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 contains the common_white_title layout, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] { "common_white_title" }, new int[] { 1 }, new int[] { R.layout.common_white_title });
        sViewsWithIds = new SparseIntArray();
        // Views looked up by resource id go to slots 2 and 3.
        sViewsWithIds.put(R.id.list_my_car, 2);
        sViewsWithIds.put(R.id.stateView, 3);
    }

    public ActivityListMyCarBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the number of observed local fields: only the included title binding, which
        // reports on local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the root tree and fills the array by the slot numbers from the two
        // static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, ActivityListMyCarBinding.sIncludes, ActivityListMyCarBinding.sViewsWithIds);
        this.listMyCar = (XListView)bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding)bindings[1];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.stateView = (StateView)bindings[3];
        this.setRootTag(root);
        // Must run after every field is assigned, because invalidateAll calls into llCommenTitle
        // and would hit a null field if it ran earlier.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 asks for a full rebind; assigning rather than or-ing drops a pending 0x1
            // bit, which the full rebind covers.
            this.mDirtyFlags = 2L;
        }
        // The nested title binding is invalidated too, so it is redrawn in the same pass.
        this.llCommenTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the title binding both count, so a caller waiting on this
            // binding also waits for the title.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.llCommenTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is rejected with false, so setting a variable on this binding has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeLlCommenTitl = false;
        // Local field 0 is the included title; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                onChangeLlCommenTitl = this.onChangeLlCommenTitl((CommonWhiteTitleBinding)object, fieldId);
                break;
            }
        }
        return onChangeLlCommenTitl;
    }

    /**
     * Only field id 0 marks this binding dirty with bit 0x1 and returns true; any other field id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeLlCommenTitl(final CommonWhiteTitleBinding llCommenTitle, final int fieldId) {
        boolean b = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            default: {
                b = false;
                return b;
            }
        }
    }
    /**
     * The field initializer runs before the constructor body, so the value is -1 (all bits set)
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives during the
            // rebind sets new bits for the next pass instead of being lost.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // On a rebind the only work is running the title binding's pending bindings.
        this.llCommenTitle.executePendingBindings();
    }

    public static ActivityListMyCarBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListMyCarBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The layout id and optional parent are handed to DataBindingUtil, which does the
        // inflation.
        return DataBindingUtil.<ActivityListMyCarBinding>inflate(inflater, R.layout.activity_list_my_car, root, attachToRoot, bindingComponent);
    }

    public static ActivityListMyCarBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListMyCarBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_list_my_car, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityListMyCarBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListMyCarBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_list_my_car_0; a view with another tag, or
        // with a null tag, fails the equals test and throws with the tag it had, for example "view
        // tag isn't correct on view:null".
        if (!"layout/activity_list_my_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListMyCarBinding(bindingComponent, view);
    }
}
