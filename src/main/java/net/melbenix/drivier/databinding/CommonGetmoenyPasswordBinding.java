/*
 * Binds the common_getmoeny_password layout: a RelativeLayout root with an included
 * common_white_title binding, a tips TextView, a password layout, a confirm button and a virtual
 * keyboard view. The included title binding is also registered as observed local field 0. A change
 * reported by it sets dirty bit 0x1L and the runtime schedules a rebind. invalidateAll,
 * hasPendingBindings and executeBindings all cascade into llCommenTitle, so title and body are
 * refreshed together. The factories inflate or tag-check the root and then construct the binding
 * once.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class CommonGetmoenyPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0, the include in slot 1, and the five id'd views in slots
        // 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root (index 0) and its binding fills slot 1, which
        // becomes llCommenTitle.
        sIncludes.setIncludes(0,
            new String[] {"common_white_title"},
            new int[] {1},
            new int[] {net.melbenix.drivier.R.layout.common_white_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one, 2);
        sViewsWithIds.put(R.id.tv_tipsinfo, 3);
        sViewsWithIds.put(R.id.passLayout, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
        sViewsWithIds.put(R.id.keyboardView, 6);
    }
    // views
    public final android.widget.Button btnSure;
    public final net.melbenix.drivier.views.passwordview.VirtualKeyboardView keyboardView;
    /**
     * Unlike most fields here this is a binding, not a View; its views are reached through its own
     * fields.
     */
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    public final android.widget.FrameLayout one;
    public final net.melbenix.drivier.views.passwordview.PassWordLayout passLayout;
    public final android.widget.RelativeLayout relBody;
    public final android.widget.TextView tvTipsinfo;

    /**
     * -1L marks everything dirty until the first pass. Bit 0x1L means the title binding changed
     * and 0x2L means a full invalidation.
     */
    private long mDirtyFlags = -1L;


    public CommonGetmoenyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, id 0, for the title binding. This matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1);
        // The array length 7 matches the IncludedLayouts size above; both must cover slot 6,
        // keyboardView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSure = (android.widget.Button) bindings[5];
        this.keyboardView = (net.melbenix.drivier.views.passwordview.VirtualKeyboardView) bindings[6];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[1];
        this.one = (android.widget.FrameLayout) bindings[2];
        this.passLayout = (net.melbenix.drivier.views.passwordview.PassWordLayout) bindings[4];
        this.relBody = (android.widget.RelativeLayout) bindings[0];
        this.relBody.setTag(null);
        this.tvTipsinfo = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2L and leaves 0x1L clear. Either bit, or
                // both (0x3L), keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this class's own pass writes no values into
        // the title views.
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child after its own bits so that a pending title refresh is not missed when
        // mDirtyFlags is 0.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding, so its change reports are routed here; any other
            // id returns false and no rebind is scheduled.
            case 0 :
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true, which tells the runtime to request
     * a rebind; other field ids return false and leave the flags unchanged.
     */
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR-ing keeps any 0x2L already set, so a pending full invalidation is not
                        // lost.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are consumed here, but since no views are bound to values, the only work
            // left is the child's pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work synchronously within this pass.
        llCommenTitle.executePendingBindings();
    }

    public static CommonGetmoenyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonGetmoenyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommonGetmoenyPasswordBinding>inflate(inflater, net.melbenix.drivier.R.layout.common_getmoeny_password, root, attachToRoot, bindingComponent);
    }
    public static CommonGetmoenyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonGetmoenyPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the tag through bind.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.common_getmoeny_password, null, false), bindingComponent);
    }
    public static CommonGetmoenyPasswordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonGetmoenyPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag is not exactly the string for this layout, for example when a view
        // from common_white_title is passed in.
        if (!"layout/common_getmoeny_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonGetmoenyPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): llCommenTitl
        flag 1 (0x2L): null
    flag mapping end*/
}
