/*
 * Binds the actvity_route_deatils layout, giving typed access to an included common_blue_title
 * binding (flCommenBlue), a scroll view, distance and time text views, seven fee input fields, a
 * submit button and a StateView. Static tables map each of the 14 slots to a view, and the
 * constructor casts the slots that mapBindings fills into fields. The include is observed as local
 * field 0: a field-0 change from it sets flag bit 1, while invalidateAll sets bit 2.
 * executeBindings resets the flags and forwards the pass to the include. The inflate and bind
 * factories all reach the constructor only after checking the root's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.StateView;

public class ActvityRouteDeatilsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final Button btnSumbitEulv;
    public final EditText etBitFee;
    public final EditText etClearFee;
    public final EditText etOtherFee;
    public final EditText etOutmailFee;
    public final EditText etOuttimeFee;
    public final EditText etPostFee;
    public final EditText etWaitFee;
    public final CommonBlueTitleBinding flCommenBlue;
    private final LinearLayout mboundView0;
    public final ScrollView scrollRouteDetail;
    public final StateView stateView;
    public final TextView txtKilo;
    public final TextView txtTakeTime;

    static {
        // 14 slots: slot 0 is the root, slot 1 the included title, and 2 to 13 the id-mapped
        // views; the constructor uses the same count.
        sIncludes = new IncludedLayouts(14);
        // The included common_blue_title lives inside the root (slot 0), and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_blue_title"}, new int[]{1}, new int[]{R.layout.common_blue_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_route_detail, 2);
        sViewsWithIds.put(R.id.txt_kilo, 3);
        sViewsWithIds.put(R.id.txt_take_time, 4);
        // Slots 5 to 11 are the seven fee fields, in layout order; each index must match the cast
        // in the constructor.
        sViewsWithIds.put(R.id.et_wait_fee, 5);
        sViewsWithIds.put(R.id.et_clear_fee, 6);
        sViewsWithIds.put(R.id.et_post_fee, 7);
        sViewsWithIds.put(R.id.et_outtime_fee, 8);
        sViewsWithIds.put(R.id.et_outmail_fee, 9);
        sViewsWithIds.put(R.id.et_bit_fee, 10);
        sViewsWithIds.put(R.id.et_other_fee, 11);
        sViewsWithIds.put(R.id.btn_sumbit_eulv, 12);
        sViewsWithIds.put(R.id.state_view, 13);
    }

    public ActvityRouteDeatilsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, id 0, which onFieldChange routes to flCommenBlue.
        super(bindingComponent, root, 1);
        // mapBindings walks the root's view tree and places each view or include binding at its
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSumbitEulv = (Button) bindings[12];
        this.etBitFee = (EditText) bindings[10];
        this.etClearFee = (EditText) bindings[6];
        this.etOtherFee = (EditText) bindings[11];
        this.etOutmailFee = (EditText) bindings[9];
        this.etOuttimeFee = (EditText) bindings[8];
        this.etPostFee = (EditText) bindings[7];
        this.etWaitFee = (EditText) bindings[5];
        this.flCommenBlue = (CommonBlueTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.scrollRouteDetail = (ScrollView) bindings[2];
        this.stateView = (StateView) bindings[13];
        this.txtKilo = (TextView) bindings[3];
        this.txtTakeTime = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding and its include dirty and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; bit value 1 stays for include changes, so both together
            // read as 3.
            this.mDirtyFlags = 2;
        }
        // The include's flags are separate and are reset here as well.
        this.flCommenBlue.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding whose include still has work still reports pending bindings.
        if (this.flCommenBlue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is not observed here and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFlCommenBlue((CommonBlueTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlCommenBlue(CommonBlueTitleBinding FlCommenBlue, int fieldId) {
        // Field id 0 from the include sets bit 1 and returns true, so a rebind is requested; other
        // ids change nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR preserves a pending invalidate-all, for example 2 becomes 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The reset happens under the lock so a concurrent change after this point is kept for
            // the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the include has bindings to run; this layout has no expressions.
        this.flCommenBlue.executePendingBindings();
    }

    public static ActvityRouteDeatilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActvityRouteDeatilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when attachToRoot is true, and returns the
        // binding, cast to this type.
        return (ActvityRouteDeatilsBinding) DataBindingUtil.inflate(inflater, R.layout.actvity_route_deatils, root, attachToRoot, bindingComponent);
    }

    public static ActvityRouteDeatilsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActvityRouteDeatilsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.actvity_route_deatils, null, false), bindingComponent);
    }

    public static ActvityRouteDeatilsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActvityRouteDeatilsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only layout/actvity_route_deatils_0 is accepted; a null or foreign tag raises the
        // RuntimeException, whose message includes the tag.
        if ("layout/actvity_route_deatils_0".equals(view.getTag())) {
            return new ActvityRouteDeatilsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
