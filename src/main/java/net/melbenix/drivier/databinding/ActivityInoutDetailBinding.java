/*
 * Binds a layout made of a white title and a frame holding two included layouts to typed fields
 * for the three include bindings. It has no id-only views and no variables, so every pass only
 * forwards to the includes. Each include owns one dirty bit in a long guarded by this object's
 * lock: bit 1 for the withdraw layout, bit 2 for the inout layout and bit 4 for the title, with 8
 * meaning full invalidation. invalidateAll sets the state, onFieldChange ORs in bits, and
 * executeBindings clears them and runs the three includes.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

public class ActivityInoutDetailBinding extends ViewDataBinding {
    /**
     * Two groups of includes: under the frame at slot 1 and under the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because every non-root view is reached through an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final InoutLayoutBinding llInout;
    public final WithdrawLayoutBinding llayoutWithdraw;
    /**
     * Bits 1, 2 and 4 belong to the withdraw, inout and title includes; 8 is the full-invalidation
     * bit.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The frame at slot 1 that hosts the inout and withdraw includes.
     */
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inout goes to slot 3 and withdraw to slot 4, both as children of the frame.
        sIncludes.setIncludes(1, new String[]{"inout_layout", "withdraw_layout"}, new int[]{3, 4}, new int[]{R.layout.inout_layout, R.layout.withdraw_layout});
        // The title goes to slot 2 as a child of the root.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{2}, new int[]{R.layout.common_white_title});
        sViewsWithIds = null;
    }

    public ActivityInoutDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, one per include, numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Five slots: root, frame, title, inout and withdraw.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[2];
        this.llInout = (InoutLayoutBinding) bindings[3];
        this.llayoutWithdraw = (WithdrawLayoutBinding) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Both containers lose their tags only after mapBindings has used them to place the
        // includes.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Resets the -1 to 8 and schedules the first pass over all three includes.
        invalidateAll();
    }

    @NonNull
    public static ActivityInoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInoutDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_inout_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInoutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_inout_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInoutDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInoutDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, throws instead of being bound.
        if ("layout/activity_inout_detail_0".equals(view.getTag())) {
            return new ActivityInoutDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * If this object's bits are clear, the result is true as soon as any one of the three includes
     * still has work, checked in the order title, inout, withdraw.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.llCommenTitle.hasPendingBindings() || this.llInout.hasPendingBindings() || this.llayoutWithdraw.hasPendingBindings();
    }

    /**
     * A value of 8 replaces any per-include bits, since the full pass and the invalidateAll calls
     * on the includes cover them.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.llCommenTitle.invalidateAll();
        this.llInout.invalidateAll();
        this.llayoutWithdraw.invalidateAll();
        requestRebind();
    }

    /**
     * No variables are declared, so every id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The local field id picks the include: 0 is withdraw, 1 is inout and 2 is title, matching the
     * order their bits are assigned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlayoutWithd((WithdrawLayoutBinding) object, fieldId);
            case 1:
                return onChangeLlInout((InoutLayoutBinding) object, fieldId);
            case 2:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 1; other ids return false and the flags stay unchanged.
     */
    private boolean onChangeLlayoutWithd(WithdrawLayoutBinding llayoutWithdraw, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 2, so after a title change (4) the flags read 6.
     */
    private boolean onChangeLlInout(InoutLayoutBinding llInout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 4; a title change alone leaves the flags at 4.
     */
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock, then runs the includes in the same order hasPendingBindings
     * checks them, so a change flagged mid-pass is kept for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.llCommenTitle.executePendingBindings();
        this.llInout.executePendingBindings();
        this.llayoutWithdraw.executePendingBindings();
    }
}
