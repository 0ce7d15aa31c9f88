/*
 * Binds the add-account form: a title include plus eleven views found by resource id, among them
 * two clearable text fields, a card-number field and a complete button. It binds no variables. It
 * holds the view references for the screen's code and keeps the one nested title binding in step,
 * forwarding invalidation, pending-work checks and binding passes to it. A change reported by the
 * title sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2.
 */
package net.melbenix.drivier.databinding;

import android.view.View;

public class ActivityAddTypeAccountBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots in all: index 0 is the outer layout, slot 1 the title include, and
        // slots 2 to 12 the views keyed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"common_white_title"},
            new int[] {1},
            new int[] {net.melbenix.drivier.R.layout.common_white_title});
        // Each entry maps a view id to its slot in the array mapBindings returns. The constructor
        // casts by the same slot numbers, so a slot changed here must change there too; for
        // example, btn_complete is slot 12 and becomes btnComplete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_accountRemark, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_row1_title, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_row1_content, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.rlayout_cardNum, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_row3_title, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_bankCardNum, 7);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view_cardNum, 8);
        sViewsWithIds.put(net.melbenix.drivier.R.id.txt_row2_title, 9);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_row2_content, 10);
        sViewsWithIds.put(net.melbenix.drivier.R.id.iv_right, 11);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_complete, 12);
    }
    // views
    public final android.widget.Button btnComplete;
    public final net.melbenix.drivier.views.CardInputEditText editBankCardNum;
    public final net.melbenix.drivier.views.ClearEditText editRow1Content;
    public final net.melbenix.drivier.views.ClearEditText editRow2Content;
    public final android.widget.ImageView ivRight;
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout rlayoutCardNum;
    public final android.widget.TextView txtAccountRemark;
    public final android.widget.TextView txtRow1Title;
    public final android.widget.TextView txtRow2Title;
    public final android.widget.TextView txtRow3Title;
    public final android.view.View viewCardNum;

    public ActivityAddTypeAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One locally observed field, the title include, matching the single localFieldId 0 case
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.Button) bindings[12];
        this.editBankCardNum = (net.melbenix.drivier.views.CardInputEditText) bindings[7];
        this.editRow1Content = (net.melbenix.drivier.views.ClearEditText) bindings[4];
        this.editRow2Content = (net.melbenix.drivier.views.ClearEditText) bindings[10];
        this.ivRight = (android.widget.ImageView) bindings[11];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The outer layout's lookup tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.rlayoutCardNum = (android.widget.LinearLayout) bindings[5];
        this.txtAccountRemark = (android.widget.TextView) bindings[2];
        this.txtRow1Title = (android.widget.TextView) bindings[3];
        this.txtRow2Title = (android.widget.TextView) bindings[9];
        this.txtRow3Title = (android.widget.TextView) bindings[6];
        this.viewCardNum = (android.view.View) bindings[8];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x2 is set here; 0x1 is kept for changes reported
                // by the title.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views rebind along with this layout.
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
        // Pending work in the title include counts as pending here, even when this layout's own
        // flags are clear.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable id is recognised.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title include, registered as the one observed field.
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1 and reports a change; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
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
            // Flags are copied and cleared under the lock, so bits set during a pass survive for
            // the next one. Nothing in this layout reads them, so the pass only clears them and
            // runs the title's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityAddTypeAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTypeAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the root takes its layout params from it; with attachToRoot true
        // the view is also added to that parent.
        return android.databinding.DataBindingUtil.<ActivityAddTypeAccountBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_add_type_account, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddTypeAccountBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTypeAccountBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params, then goes through the tag check in bind.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_add_type_account, null, false), bindingComponent);
    }
    public static ActivityAddTypeAccountBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTypeAccountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag isn't this layout's root tag, or has no tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_add_type_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddTypeAccountBinding(bindingComponent, view);
    }
}
