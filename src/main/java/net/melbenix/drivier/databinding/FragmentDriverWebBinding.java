/*
 * Gives typed access to the views of fragment_driver_web: the root LinearLayout and four children
 * looked up by id. The constructor walks the inflated tree once with mapBindings and casts each
 * slot of the returned array into a field. The static inflate and bind methods are how callers
 * obtain an instance. The layout declares no variables, so the dirty flag only tracks whether the
 * single initial binding pass has run.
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
import net.melbenix.drivier.modles.center.views.LocalProgressView;

/**
 * Binding for fragment_driver_web, one level page of the driver level screen: the distance to the
 * next level, the service score and points bars, and the frame (ll_webview) that receives the web
 * view of the level's rights.
 */
public class FragmentDriverWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that view takes in the array mapBindings returns. Slot 0 belongs
        // to the root, so the children use 1 to 4 and the array size passed to mapBindings must be
        // 5.
        sViewsWithIds.put(R.id.tv_next_state, 1);
        sViewsWithIds.put(R.id.lpg_server_score, 2);
        sViewsWithIds.put(R.id.lpg_driver_points, 3);
        sViewsWithIds.put(R.id.ll_webview, 4);
    }

    // views
    public final LinearLayout llWebview;
    public final LocalProgressView lpgDriverPoints;
    public final LocalProgressView lpgServerScore;
    private final LinearLayout mboundView0;
    public final TextView tvNextState;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDriverWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on these slots: changing an index in sViewsWithIds without
        // changing the matching cast, or changing a view's type in the layout, gives a
        // ClassCastException or a null field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llWebview = (LinearLayout) bindings[4];
        this.lpgDriverPoints = (LocalProgressView) bindings[3];
        this.lpgServerScore = (LocalProgressView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on this root view.
        this.mboundView0.setTag(null);
        this.tvNextState = (TextView) bindings[1];
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules a rebind; with nothing bound, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, and 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the ones in invalidateAll and executeBindings, which also write
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag in one locked step, so an invalidateAll that arrives
            // afterwards sets it again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDriverWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDriverWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout params; with true the inflated
        // view is added to root.
        return DataBindingUtil.<FragmentDriverWebBinding>inflate(inflater, R.layout.fragment_driver_web, root, attachToRoot, bindingComponent);
    }

    public static FragmentDriverWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDriverWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then
        // validates the result in bind.
        return bind(inflater.inflate(R.layout.fragment_driver_web, null, false), bindingComponent);
    }

    public static FragmentDriverWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDriverWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag fails here: a null tag makes equals
        // false, and the message then ends in "null".
        if (!"layout/fragment_driver_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDriverWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
