/*
 * Binds a layout with a country-code label, a clearable input, a remark line and the shared title
 * bar to typed fields. The constructor maps the inflated tree into a 6-slot array using the static
 * id table and casts each slot into a field, keeping the title bar as a nested binding. With no
 * variables, rebinding only resets a locked dirty mask and flushes the title binding.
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
import net.melbenix.drivier.views.ClearEditText;

public class ActivitySetupdateContactMethodBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root LinearLayout hosting the common_white_title include, whose
        // binding goes to slot 1; slots 2 to 5 come from the id table below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"common_white_title"},
                new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_country_code, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.cet_info, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
    }

    public final ClearEditText cetInfo;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final TextView tvCountryCode;
    public final TextView tvRemark;
    public final View view;
    /**
     * All bits set at creation keeps the binding pending until the constructor's invalidateAll
     * sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetupdateContactMethodBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title binding, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cetInfo = (ClearEditText) bindings[4];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag string after mapping; setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.tvCountryCode = (TextView) bindings[2];
        this.tvRemark = (TextView) bindings[5];
        this.view = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind, while 0x1 records a title change; invalidating also
            // resets the include's own flags.
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title makes this binding pending as well.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field 0 of the title is tracked; for example a mask of 0x2 becomes 0x3,
                    // and other field ids leave it unchanged and return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock so a change flagged mid-update is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }

    public static ActivitySetupdateContactMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetupdateContactMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaching to a parent goes through DataBindingUtil with this layout id.
        return (ActivitySetupdateContactMethodBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setupdate_contact_method, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetupdateContactMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetupdateContactMethodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_setupdate_contact_method, null, false), bindingComponent);
    }

    public static ActivitySetupdateContactMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetupdateContactMethodBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this layout's tag, null included, throws a RuntimeException
        // showing the tag found.
        if (!"layout/activity_setupdate_contact_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetupdateContactMethodBinding(bindingComponent, view);
    }
}
