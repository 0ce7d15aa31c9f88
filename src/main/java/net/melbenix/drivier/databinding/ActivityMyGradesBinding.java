/*
 * Binds the activity_my_grades layout: a TextView, an XListView, a StateView and an included blue
 * title whose binding is nested here. The constructor maps the inflated tree into five slots,
 * copies them into fields and marks the binding dirty. A change reported by the title binding sets
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears the flags and
 * runs the title binding's pending work. The static inflate and bind methods are the ways to
 * create an instance, and bind checks the root's tag first.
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
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

public class ActivityMyGradesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonBlueTitleBinding flCommenBlue;
    public final XListView listGrades;
    private final LinearLayout mboundView0;
    public final StateView stateView;
    public final TextView txtCurrentGrades;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the blue title binding, and 2 to 4 the text
        // view, list and state view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 hosts common_blue_title, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] { "common_blue_title" }, new int[] { 1 }, new int[] { R.layout.common_blue_title });
        sViewsWithIds = new SparseIntArray();
        // These slot numbers (2, 3, 4) must stay in step with the casts in the constructor.
        sViewsWithIds.put(R.id.txt_currentGrades, 2);
        sViewsWithIds.put(R.id.list_grades, 3);
        sViewsWithIds.put(R.id.stateView, 4);
    }

    public ActivityMyGradesBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the count of observed local fields; the blue title binding reports on local
        // field id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the root tree and places each view or nested binding in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ActivityMyGradesBinding.sIncludes, ActivityMyGradesBinding.sViewsWithIds);
        this.flCommenBlue = (CommonBlueTitleBinding)bindings[1];
        this.listGrades = (XListView)bindings[3];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.stateView = (StateView)bindings[4];
        this.txtCurrentGrades = (TextView)bindings[2];
        this.setRootTag(root);
        // Runs after the fields are assigned, since invalidateAll calls
        // flCommenBlue.invalidateAll.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind and replaces any pending 0x1 bit.
            this.mDirtyFlags = 2L;
        }
        this.flCommenBlue.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits; the answer then depends on the title
        // binding alone.
        return this.flCommenBlue.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is rejected with false, so setting a variable on this binding has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeFlCommenBlue = false;
        // Only local field 0 (the title) is handled; other ids report no change.
        switch (localFieldId) {
            case 0: {
                onChangeFlCommenBlue = this.onChangeFlCommenBlue((CommonBlueTitleBinding)object, fieldId);
                break;
            }
        }
        return onChangeFlCommenBlue;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id returns false and leaves the
     * flags as they were.
     */
    private boolean onChangeFlCommenBlue(final CommonBlueTitleBinding flCommenBlue, final int fieldId) {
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
     * The initializer sets -1 before the constructor body runs, and the constructor's
     * invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are taken and zeroed together under the lock, so a change made during the
            // rebind still triggers a later pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title binding's pending work is the only work done on a rebind.
        this.flCommenBlue.executePendingBindings();
    }

    public static ActivityMyGradesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyGradesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_my_grades with the given parent and attach flag.
        return DataBindingUtil.<ActivityMyGradesBinding>inflate(inflater, R.layout.activity_my_grades, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyGradesBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyGradesBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and hands the root to bind for validation.
        return bind(inflater.inflate(R.layout.activity_my_grades, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityMyGradesBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyGradesBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_my_grades_0 is accepted; a null or different tag
        // throws, with the tag found in the message.
        if (!"layout/activity_my_grades_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyGradesBinding(bindingComponent, view);
    }
}
