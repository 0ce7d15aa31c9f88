/*
 * Binds the notice screen layout to typed fields so callers reach its views without lookups: two
 * text buttons, a title bar taken from an included layout, a list, a bottom bar and a state view.
 * The static tables tell mapBindings where each view lands, and the constructor casts each slot to
 * its field. No variables are bound, so the only runtime work is keeping the included title
 * binding in step. Dirty flags mark pending work, and executeBindings clears them and forwards to
 * the title.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

public class ActivityNoticeBinding extends ViewDataBinding {
    /**
     * The root, slot 0, holds one include: the common_white_title layout, whose binding goes into
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 2 to 6 so mapBindings can find views that have an id but no
     * binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) so the first check reports pending work. Bit value 1 marks a
     * change from the title binding, and value 2 is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final TextView btnDelete;
    public final TextView btnFlagReaded;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final XListView lvNotices;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlMessageBottom;
    public final StateView stateView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_notices, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.rl_message_bottom, 4);
        sViewsWithIds.put(R.id.btn_flag_readed, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public ActivityNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 7 slots: 0 root, 1 title binding, 2 to 6 per the id
        // table. The casts below hold only while the layout's view types match.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[6];
        this.btnFlagReaded = (TextView) bindings[5];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.lvNotices = (XListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, which bind has already checked.
        this.mboundView0.setTag(null);
        this.rlMessageBottom = (RelativeLayout) bindings[4];
        this.stateView = (StateView) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced. Either value keeps
            // hasPendingBindings true.
            this.mDirtyFlags = 2;
        }
        // The title is invalidated too, because executeBindings refreshes it only by delegation.
        this.llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the title has any.
        return this.llCommenTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, the single observed field counted in the
                // super call.
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1 and asks for a rebind. Other ids return false.
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets under the lock, so a change arriving during the pass sets fresh
            // flags for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only binding work is pushing pending changes into the title.
        this.llCommenTitle.executePendingBindings();
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
    }

    public static ActivityNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is set on the layout's root when the layout is built. Any other view, or a root
        // whose tag was already cleared, is rejected.
        if ("layout/activity_notice_0".equals(view.getTag())) {
            return new ActivityNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
