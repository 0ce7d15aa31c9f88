/*
 * Maps the activity_preview layout onto typed fields and routes clicks on four text views to a
 * PreviewBackActvity held as the clickActivity variable. Setting that variable through
 * setClickActivity or setVariable(2, …) marks bit 0x1 and requests a rebind; invalidateAll marks
 * bit 0x2. executeBindings then builds or reuses a single OnClickListenerImpl and installs it on
 * tvSubmitIdea, tvTelChina, tvTelOuting and tvWeb. The included common_white_title binding is held
 * privately and flushed at the end of each pass.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.PreviewBackActvity;

public class ActivityPreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etIdea;
    public final TextView textView3;
    public final TextView tvSubmitIdea;
    public final TextView tvTelChina;
    public final TextView tvTelOuting;
    public final TextView tvWeb;
    // variables
    private PreviewBackActvity mClickActivity;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final CommonWhiteTitleBinding titleBinding;

    static {
        // One include under root index 0: tag "common_white_title" fills slot 5. Slots 1–4 are
        // missing from sViewsWithIds because those views are found by their binding tags, which
        // the constructor then clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{5}, new int[]{R.layout.common_white_title});

        sViewsWithIds = new SparseIntArray();
        // et_idea and textView3 carry no expressions and are looked up by id into slots 6 and 7.
        sViewsWithIds.put(R.id.et_idea, 6);
        sViewsWithIds.put(R.id.textView3, 7);
    }

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so the title binding is not watched for changes and
        // onFieldChange never matches.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etIdea = (EditText) bindings[6];
        this.titleBinding = (CommonWhiteTitleBinding) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3 = (TextView) bindings[7];
        this.tvSubmitIdea = (TextView) bindings[1];
        this.tvSubmitIdea.setTag(null);
        this.tvTelChina = (TextView) bindings[2];
        this.tvTelChina.setTag(null);
        this.tvTelOuting = (TextView) bindings[3];
        this.tvTelOuting.setTag(null);
        this.tvWeb = (TextView) bindings[4];
        this.tvWeb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreviewBinding(bindingComponent, view);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_preview, null, false), bindingComponent);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_preview, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone still satisfies the 0x3 mask in executeBindings, so listeners are
            // reapplied after a full invalidation.
            mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // Any object passed with id 2 is cast, so a value that is not a PreviewBackActvity
                // throws ClassCastException.
                setClickActivity((PreviewBackActvity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickActivity(PreviewBackActvity ClickActivity) {
        // The field is stored before the bit is set, so the rebind reads the new value.
        this.mClickActivity = ClickActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public PreviewBackActvity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewBackActvity clickActivity = mClickActivity;
        View.OnClickListener androidViewViewOnCli = null;

        // The listener is built only when a bit in 0x3 is set and an activity is present. Example:
        // setClickActivity(null) sets 0x1, so 0x1 & 0x3 is nonzero, but the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickActivity != null) {
            // reuse the listener instance across rebinds
            OnClickListenerImpl impl;
            // A single instance is created lazily and retargeted on later passes instead of
            // allocating a new one each time.
            if (mAndroidViewViewOnCl == null) {
                impl = new OnClickListenerImpl();
                mAndroidViewViewOnCl = impl;
            } else {
                impl = mAndroidViewViewOnCl;
            }
            androidViewViewOnCli = impl.setValue(clickActivity);
        }
        // Runs even when the listener is null; in the null example above, all four views have
        // their click listeners cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSubmitIdea.setOnClickListener(androidViewViewOnCli);
            this.tvTelChina.setOnClickListener(androidViewViewOnCli);
            this.tvTelOuting.setOnClickListener(androidViewViewOnCli);
            this.tvWeb.setOnClickListener(androidViewViewOnCli);
        }
        // The title binding is flushed on every pass, whatever the flags are.
        titleBinding.executePendingBindings();
    }

    /**
     * Forwards each click, with the clicked view, to the stored activity's onClick, so that method
     * tells the four views apart by the view argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PreviewBackActvity value;
        public OnClickListenerImpl setValue(PreviewBackActvity value) {
            this.value = value;
            // Returning null for a null activity means the views get no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
