/*
 * Maps the activity_phone_num layout onto a button, a text view and a nested binding for the
 * included common_white_title layout. The bind and inflate factories lead to the constructor,
 * which resolves views into slots by index and then invalidates. Dirty bits in mDirtyFlags are set
 * by invalidateAll or by changes in the title binding. executeBindings clears them and only
 * flushes the title binding, because no variables are declared.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityPhoneNumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnExchangePhone;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final TextView tvPhoneNum;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Declares one include under root index 0: tag "common_white_title" lands in slot 1. The
        // size 4 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});

        // tv_phone_num and btn_exchange_phone are looked up by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_num, 2);
        sViewsWithIds.put(R.id.btn_exchange_phone, 3);
    }

    public ActivityPhoneNumBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, id 0, for the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnExchangePhone = (Button) bindings[3];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag once mapping has consumed it.
        this.rootLayout.setTag(null);
        this.tvPhoneNum = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPhoneNumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneNumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_phone_num_0" is accepted; anything else, including a
        // null tag, throws a RuntimeException.
        if (!"layout/activity_phone_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneNumBinding(bindingComponent, view);
    }

    public static ActivityPhoneNumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneNumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and reuses bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_phone_num, null, false), bindingComponent);
    }

    public static ActivityPhoneNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Leaves inflation and binding creation to DataBindingUtil, which can attach the view to
        // root.
        return (ActivityPhoneNumBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone_num, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the invalidation bit and 0x1 the title-change bit.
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
        // Reports pending when either this binding's own bits or the nested title binding have
        // work.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field; other ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and returns true, which asks the base class to
            // rebind; other field ids do nothing.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot-and-clear under the lock lets concurrent invalidations mark new work
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Always flushes the included title binding, even though the copied flags are unused.
        llCommenTitle.executePendingBindings();
    }
}
