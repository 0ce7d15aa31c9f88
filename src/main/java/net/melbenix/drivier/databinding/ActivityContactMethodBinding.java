/*
 * Binds the activity_contact_method layout. It gives typed access to a root LinearLayout, one
 * included white title, and seven pairs of a FramImgView followed by a TextView. Construction
 * validates the root tag, lets mapBindings fill a sixteen-slot array, and casts each slot to its
 * field. No variables are declared. Rebind requests, pending checks and executeBindings all reach
 * the included title as well as this binding, and title change notices set dirty bit 0x1 through
 * onFieldChange.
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

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.driverinfo.views.FramImgView;

public class ActivityContactMethodBinding extends ViewDataBinding {
    /**
     * Sixteen slots: 0 is the root, 1 is the title include, and 2 to 15 hold the seven FramImgView
     * and TextView pairs, each image view just before its text view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include is a direct child of the slot-0 root and is stored in slot 1; its
        // name, slot and layout id are matched by position across the three arrays.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{
                1}, new int[]{R.layout.common_white_title});
        // Each id maps to a fixed slot, so reordering entries here without changing the casts in
        // the constructor would give fields the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fiv_wx, 2);
        sViewsWithIds.put(R.id.edit_wx_num, 3);
        sViewsWithIds.put(R.id.fiv_qq, 4);
        sViewsWithIds.put(R.id.edit_qq, 5);
        sViewsWithIds.put(R.id.fiv_skype, 6);
        sViewsWithIds.put(R.id.edit_spype, 7);
        sViewsWithIds.put(R.id.fiv_email, 8);
        sViewsWithIds.put(R.id.edit_email, 9);
        sViewsWithIds.put(R.id.fiv_spare_phonenum, 10);
        sViewsWithIds.put(R.id.edit_phone_num, 11);
        sViewsWithIds.put(R.id.fiv_urgent_contactname, 12);
        sViewsWithIds.put(R.id.cet_urgent_contactname, 13);
        sViewsWithIds.put(R.id.fiv_urgent_contactphone, 14);
        sViewsWithIds.put(R.id.edit_urgent_contactphone, 15);
    }

    public final android.widget.TextView cetUrgentContactname;
    public final android.widget.TextView editEmail;
    public final android.widget.TextView editPhoneNum;
    public final android.widget.TextView editQq;
    public final android.widget.TextView editSpype;
    public final android.widget.TextView editUrgentContactphone;
    public final android.widget.TextView editWxNum;
    public final FramImgView fivEmail;
    public final FramImgView fivQq;
    public final FramImgView fivSkype;
    public final FramImgView fivSparePhonenum;
    public final FramImgView fivUrgentContactname;
    public final FramImgView fivUrgentContactphone;
    public final FramImgView fivWx;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work from the start; invalidateAll then
     * replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityContactMethodBinding(DataBindingComponent bindingComponent,
            View root) {
        // One observed local field, the title include, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds);
        this.cetUrgentContactname = (android.widget.TextView) bindings[13];
        this.editEmail = (android.widget.TextView) bindings[9];
        this.editPhoneNum = (android.widget.TextView) bindings[11];
        this.editQq = (android.widget.TextView) bindings[5];
        this.editSpype = (android.widget.TextView) bindings[7];
        this.editUrgentContactphone = (android.widget.TextView) bindings[15];
        this.editWxNum = (android.widget.TextView) bindings[3];
        this.fivEmail = (FramImgView) bindings[8];
        this.fivQq = (FramImgView) bindings[4];
        this.fivSkype = (FramImgView) bindings[6];
        this.fivSparePhonenum = (FramImgView) bindings[10];
        this.fivUrgentContactname = (FramImgView) bindings[12];
        this.fivUrgentContactphone = (FramImgView) bindings[14];
        this.fivWx = (FramImgView) bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's layout tag cleared, calling bind on this view again throws, because the
        // tag no longer matches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first pass also runs the title's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; it sits above bit 0x1, which only the title's notices
            // set.
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        // Schedules the pass rather than running it; the views update when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; only when they are zero does the answer
            // depend on the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, any id is refused and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; notices for any other local field are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding 
                                                 llCommenTitle, int fieldId) {
        // A notice with fieldId 0 ORs in 0x1, so flags 0x0 become 0x1 and a rebind is pending;
        // other ids return false and set nothing.
        switch (fieldId) {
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
        // Swapping the flags to zero under the lock means a notice that lands after this point
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's pending bindings run inside this pass so both layouts show the same state.
        llCommenTitle.executePendingBindings();
    }

    public static ActivityContactMethodBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactMethodBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and attaches only when attachToRoot is true; the
        // cast holds because this layout id maps to this class.
        return (ActivityContactMethodBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_contact_method, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityContactMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactMethodBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // No parent and no attach; the view then goes through bind, so the tag check still guards
        // it.
        return bind(inflater.inflate(R.layout.activity_contact_method,
                null, false), bindingComponent);
    }

    public static ActivityContactMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactMethodBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A view with no tag fails too, since equals gives false for null, and the message then
        // ends in "null".
        if (!"layout/activity_contact_method_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactMethodBinding(bindingComponent, view);
    }
}
