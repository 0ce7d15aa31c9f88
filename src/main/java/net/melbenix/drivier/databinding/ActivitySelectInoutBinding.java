/*
 * Binds the activity_select_inout layout and routes clicks on three of its views to a
 * SelectInOutActivity. The views are a back FrameLayout and two RadioButtons, and an
 * AutoRadioGroup is also exposed. Setting the activity variable marks bit 1 dirty, and
 * invalidateAll marks bit 2. executeBindings acts when either bit is set. It wraps the activity in
 * one reused OnClickListenerImpl and attaches that listener, or null when no activity is set, to
 * all three views. The tree has five slots and no included layouts. The static inflate and bind
 * methods produce instances through the tag-checked constructor.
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
import android.widget.RadioButton;

import com.zhy.autolayout.widget.AutoRadioGroup;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.acount.SelectInOutActivity;

public class ActivitySelectInoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only the radio group is looked up by id, in slot 4. The other three views sit in slots 1 to
     * 3 and have their tags cleared in the constructor.
     */
    public final AutoRadioGroup argSelectInout;
    public final FrameLayout framBack;
    public final RadioButton rbSelectIn;
    public final RadioButton rbSelectOut;
    /**
     * Bit 1 means the activity changed and bit 2 means a full invalidation. Mask 3 in
     * executeBindings tests both.
     */
    private long mDirtyFlags = -1;
    /**
     * The activity that receives clicks. It stays null until setClickActivity is called.
     */
    private SelectInOutActivity mClickActivity;
    private final LinearLayout mboundView0;
    /**
     * Created lazily on the first bind with a non-null activity, then reused and re-pointed on
     * later binds.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arg_select_inout, 4);
    }

    public ActivitySelectInoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots 1 to 3 are the clickable views whose tags are cleared. Slot 4 is looked up by id
        // only.
        this.argSelectInout = (AutoRadioGroup) bindings[4];
        this.framBack = (FrameLayout) bindings[1];
        this.framBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelectIn = (RadioButton) bindings[2];
        this.rbSelectIn.setTag(null);
        this.rbSelectOut = (RadioButton) bindings[3];
        this.rbSelectOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, 2, and discards any earlier activity bit. Mask 3
            // still catches it on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only one accepted. It is routed to setClickActivity, and the cast throws
            // if the object is not a SelectInOutActivity.
            case 2:
                setClickActivity((SelectInOutActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickActivity(SelectInOutActivity ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized (this) {
            // ORs in bit 1 so a pending full invalidation, bit 2, is not lost.
            this.mDirtyFlags |= 1;
        }
        // Announces the change using the same id 2 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SelectInOutActivity getClickActivity() {
        return this.mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectInOutActivity clickActivity = this.mClickActivity;
        OnClickListenerImpl onClickListenerImpl = null;
        // Example: after the constructor the flags are 2 and clickActivity is null, so this block
        // is skipped and the listener stays null. After setClickActivity(a) the flags are 1, so
        // the listener is created or reused and pointed at a.
        if ((dirtyFlags & 3) != 0 && clickActivity != null) {
            if (this.mAndroidViewViewOnCl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mAndroidViewViewOnCl;
            }
            onClickListenerImpl = onClickListenerImpl.setValue(clickActivity);
        }
        // Runs on the same condition as the block above. When no activity is set, this clears the
        // three views' listeners by passing null.
        if ((dirtyFlags & 3) != 0) {
            this.framBack.setOnClickListener(onClickListenerImpl);
            this.rbSelectIn.setOnClickListener(onClickListenerImpl);
            this.rbSelectOut.setOnClickListener(onClickListenerImpl);
        }
    }

    public static ActivitySelectInoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectInoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectInoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_inout, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectInoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectInoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_select_inout, null, false), bindingComponent);
    }

    public static ActivitySelectInoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectInoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other view throws.
        if ("layout/activity_select_inout_0".equals(view.getTag())) {
            return new ActivitySelectInoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private SelectInOutActivity value;

        /**
         * Returns null for a null activity, so callers install no listener instead of one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(SelectInOutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click with the original view, so the activity can tell the three views
            // apart by the view it receives.
            this.value.onClick(arg0);
        }
    }
}
