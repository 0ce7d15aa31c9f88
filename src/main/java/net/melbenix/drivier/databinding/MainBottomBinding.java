/*
 * Binds the main_bottom layout by resolving each view once into a public final field: a radio
 * group with four radio buttons, a text view and an image view under a root LinearLayout. It
 * accepts no variables and observes no fields, so its rebind cycle only sets and clears a single
 * dirty bit. The static inflate and bind methods are how instances are created.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.widget.AutoRadioGroup;

public class MainBottomBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings resolves only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 are taken by ids and slot 0 is the root LinearLayout, which makes the 8
        // slots passed to mapBindings.
        sViewsWithIds.put(net.melbenix.drivier.R.id.radioGrout, 1);
        sViewsWithIds.put(net.melbenix.drivier.R.id.radio_waitOrder, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.radio_myOrder, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.radio_dkxd, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.radio_chat, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.iv_no_read, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.radio_manage, 7);
    }

    public final ImageView ivNoRead;
    public final LinearLayout llMainBottom;
    /**
     * Typed as a plain TextView, unlike the four RadioButton fields, so the view at slot 5 must be
     * a TextView or one of its subclasses.
     */
    public final TextView radioChat;
    public final android.widget.RadioButton radioDkxd;
    public final AutoRadioGroup radioGrout;
    public final android.widget.RadioButton radioManage;
    public final android.widget.RadioButton radioMyOrder;
    public final android.widget.RadioButton radioWaitOrder;
    private long mDirtyFlags = -1L;

    public MainBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivNoRead = (ImageView) bindings[6];
        this.llMainBottom = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has read it. setRootTag then attaches this
        // binding to root.
        this.llMainBottom.setTag(null);
        this.radioChat = (TextView) bindings[5];
        this.radioDkxd = (android.widget.RadioButton) bindings[4];
        this.radioGrout = (AutoRadioGroup) bindings[1];
        this.radioManage = (android.widget.RadioButton) bindings[7];
        this.radioMyOrder = (android.widget.RadioButton) bindings[3];
        this.radioWaitOrder = (android.widget.RadioButton) bindings[2];
        setRootTag(root);
        // Queues a first binding pass right after construction.
        invalidateAll();
    }

    public static MainBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainBottomBinding) DataBindingUtil.<MainBottomBinding>inflate(inflater, net.melbenix.drivier.R.layout.main_bottom, root, attachToRoot, bindingComponent);
    }

    public static MainBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.main_bottom, null, false), bindingComponent);
    }

    public static MainBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not mark it as the main_bottom root, including an untagged view,
        // throws a RuntimeException instead of being wrapped.
        if (!"layout/main_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainBottomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses; hasPendingBindings treats any nonzero
            // value as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the flags. No view here is set from an expression, so nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
