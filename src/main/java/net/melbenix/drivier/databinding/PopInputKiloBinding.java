/*
 * Binds the distance input popup: an EditText and a confirm TextView under a FrameLayout root.
 * Callers read the text and handle the confirm click themselves, because the binding declares no
 * variables. The constructor maps three slots, clears the root's layout tag, attaches itself to
 * the root and queues a rebind. executeBindings only clears the dirty flag that it shares with
 * invalidateAll and hasPendingBindings.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for pop_input_kilo, the popup asking for the kilometres driven, with its confirm button.
 */
public class PopInputKiloBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text field is slot 1 and the confirm button slot 2; the root takes slot 0.
        sViewsWithIds.put(R.id.edit_pwd, 1);
        sViewsWithIds.put(R.id.txt_confirm, 2);
    }

    // views
    public final EditText editPwd;
    private final FrameLayout mboundView0;
    public final TextView txtConfirm;

    /**
     * All bits are set at start, so a rebind is pending until executeBindings zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public PopInputKiloBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 3 covers slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The field named editPwd holds the view mapped from edit_pwd in slot 1.
        this.editPwd = (EditText) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings and bind read before this point.
        this.mboundView0.setTag(null);
        this.txtConfirm = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after releasing the lock, so the rebind never runs while this thread holds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, whether from the initial -1L or from invalidateAll, mean a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The popup declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset while locked; the copy in dirtyFlags changes nothing on
            // screen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopInputKiloBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopInputKiloBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation into the parent goes through DataBindingUtil, which resolves the binding by
        // the layout resource.
        return DataBindingUtil.<PopInputKiloBinding>inflate(inflater, R.layout.pop_input_kilo, root, attachToRoot, bindingComponent);
    }

    public static PopInputKiloBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopInputKiloBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation, with the tag checked in bind before the constructor runs.
        return bind(inflater.inflate(R.layout.pop_input_kilo, null, false), bindingComponent);
    }

    public static PopInputKiloBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopInputKiloBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's marker is refused with a RuntimeException.
        if (!"layout/pop_input_kilo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopInputKiloBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
