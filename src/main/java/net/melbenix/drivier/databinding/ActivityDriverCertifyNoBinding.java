/*
 * Wraps the inflated activity_driver_certify_no view tree: it puts the root, the included common
 * white title, the list and the text view into numbered slots and exposes them as fields.
 * Invalidation, pending checks and execution are passed on to the included title binding. Each
 * inflate and bind method ends in the constructor, which maps the views, tags the root and then
 * invalidates, so a rebind is scheduled.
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
import android.widget.ListView;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityDriverCertifyNoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ListView listCertifynoReason;
    private final CommonWhiteTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private long mDirtyFlags;
    public final TextView tvSeeUpdate;

    static {
        // Slot plan for mapBindings: slot 0 is the root, which holds the common_white_title
        // include placed in slot 1, and the two id-mapped views take slots 2 and 3, giving the
        // four slots counted here and in the constructor.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_certifyno_reason, 2);
        sViewsWithIds.put(R.id.tv_see_update, 3);
    }

    public ActivityDriverCertifyNoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observers, so onFieldChange never gets a field to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listCertifynoReason = (ListView) bindings[2];
        this.mboundView0 = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag below then records this binding on the
        // root view.
        this.mboundView01.setTag(null);
        this.tvSeeUpdate = (TextView) bindings[3];
        setRootTag(root);
        // Must run after the fields are assigned, because invalidateAll calls into mboundView0; it
        // overwrites the -1 flags with 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks the included title, so a
     * dirty title counts as pending even when this object is clean.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout declares no variables here, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, then only runs the included title's pending work;
     * no view of this layout gets a value here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.mboundView0.executePendingBindings();
    }

    public static ActivityDriverCertifyNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverCertifyNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDriverCertifyNoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_certify_no, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverCertifyNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverCertifyNoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies to the new view.
        return bind(inflater.inflate(R.layout.activity_driver_certify_no, null, false), bindingComponent);
    }

    public static ActivityDriverCertifyNoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverCertifyNoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals layout/activity_driver_certify_no_0; any other tag,
        // null included, ends in a RuntimeException that prints the tag.
        if ("layout/activity_driver_certify_no_0".equals(view.getTag())) {
            return new ActivityDriverCertifyNoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
