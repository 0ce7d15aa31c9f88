/*
 * Binds the activity_live_city layout to typed fields: an EditText, two FrameLayouts, two
 * ListViews, a LinearLayout, a SideBar and two included layouts (layout_search_order_city and
 * view_replace_letters) whose bindings are nested here. The constructor maps the inflated tree
 * into twelve slots, copies them into fields and marks everything dirty. Dirty bits then track
 * state: 0x1 when the letters binding reports a change, 0x2 when the search binding does, and 0x4
 * for a full invalidation. executeBindings clears the bits and forwards to both nested bindings,
 * the letters binding first. The static inflate and bind methods create instances, and bind checks
 * the root's tag first.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.SideBar;

public class ActivityLiveCityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText editSearch;
    public final FrameLayout flCommonBack;
    public final FrameLayout flayoutDel;
    public final LayoutSearchOrderCityBinding linearSearch;
    public final LinearLayout linearSelectCity;
    public final ListView listCity;
    public final ListView listCountry;
    public final ViewReplaceLettersBinding llayoutReplaceCountryLetter;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final RelativeLayout rlayoutCountry;
    public final SideBar sidebarReceiveCity;

    static {
        // Twelve slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 the RelativeLayout, 3 and 4
        // the nested bindings, and 5 through 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The FrameLayout in slot 1 hosts layout_search_order_city, and its binding goes to slot
        // 4.
        sIncludes.setIncludes(1, new String[] { "layout_search_order_city" }, new int[] { 4 }, new int[] { R.layout.layout_search_order_city });
        // The RelativeLayout in slot 2 hosts view_replace_letters, and its binding goes to slot 3,
        // so the slot order differs from the order of the includes.
        sIncludes.setIncludes(2, new String[] { "view_replace_letters" }, new int[] { 3 }, new int[] { R.layout.view_replace_letters });
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to the slot read by the matching cast in the constructor; a
        // renumbering here must be matched there.
        sViewsWithIds.put(R.id.fl_common_back, 5);
        sViewsWithIds.put(R.id.edit_search, 6);
        sViewsWithIds.put(R.id.flayout_del, 7);
        sViewsWithIds.put(R.id.linear_select_city, 8);
        sViewsWithIds.put(R.id.list_country, 9);
        sViewsWithIds.put(R.id.list_city, 10);
        sViewsWithIds.put(R.id.sidebar_receive_city, 11);
    }

    public ActivityLiveCityBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 counts the observed local fields: id 0 is the letters binding and id 1 is the
        // search binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills the twelve-element array by walking the root tree using the two static
        // tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, ActivityLiveCityBinding.sIncludes, ActivityLiveCityBinding.sViewsWithIds);
        this.editSearch = (EditText)bindings[6];
        this.flCommonBack = (FrameLayout)bindings[5];
        this.flayoutDel = (FrameLayout)bindings[7];
        this.linearSearch = (LayoutSearchOrderCityBinding)bindings[4];
        this.linearSelectCity = (LinearLayout)bindings[8];
        this.listCity = (ListView)bindings[10];
        this.listCountry = (ListView)bindings[9];
        // Slot 3 holds the letters binding, not a view, because that is where the include table
        // placed it.
        this.llayoutReplaceCountryLetter = (ViewReplaceLettersBinding)bindings[3];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (FrameLayout)bindings[1]).setTag((Object)null);
        (this.rlayoutCountry = (RelativeLayout)bindings[2]).setTag((Object)null);
        this.sidebarReceiveCity = (SideBar)bindings[11];
        this.setRootTag(root);
        // Must come after every field is set, since invalidateAll calls into both nested bindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind; the assignment replaces any pending 0x1 or 0x2 bits,
            // which the full rebind covers.
            this.mDirtyFlags = 4L;
        }
        // Both nested bindings are invalidated as well, so one requestRebind refreshes all three.
        this.llayoutReplaceCountryLetter.invalidateAll();
        this.linearSearch.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The short-circuit stops at the first binding found with pending work; with no local
        // flags, the result is true if either nested binding has work.
        return this.llayoutReplaceCountryLetter.hasPendingBindings() || this.linearSearch.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is rejected with false, so setting a variable on this binding has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeLlayoutRepla = false;
        // Local field 0 goes to the letters handler and 1 to the search handler; any other id
        // returns false.
        switch (localFieldId) {
            case 0: {
                onChangeLlayoutRepla = this.onChangeLlayoutRepla((ViewReplaceLettersBinding)object, fieldId);
                break;
            }
            case 1: {
                onChangeLlayoutRepla = this.onChangeLinearSearch((LayoutSearchOrderCityBinding)object, fieldId);
                break;
            }
        }
        return onChangeLlayoutRepla;
    }

    /**
     * Field id 0 from the letters binding sets bit 0x1 and returns true; any other field id
     * changes nothing and returns false.
     */
    private boolean onChangeLlayoutRepla(final ViewReplaceLettersBinding llayoutReplaceCountryLetter, final int fieldId) {
        boolean b = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            default: {
                b = false;
                return b;
            }
        }
    }

    /**
     * Same rule as the letters handler but with bit 0x2, so a change from each nested binding can
     * be told apart in the flags.
     */
    private boolean onChangeLinearSearch(final LayoutSearchOrderCityBinding linearSearch, final int fieldId) {
        boolean b = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return b;
                }
            }
            default: {
                b = false;
                return b;
            }
        }
    }
    /**
     * Starts at -1 (all bits set) from the field initializer and becomes 4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // during the rebind is kept for the next pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The rebind only forwards to the nested bindings, the letters binding first and then the
        // search binding.
        this.llayoutReplaceCountryLetter.executePendingBindings();
        this.linearSearch.executePendingBindings();
    }

    public static ActivityLiveCityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveCityBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_live_city into the optional parent.
        return DataBindingUtil.<ActivityLiveCityBinding>inflate(inflater, R.layout.activity_live_city, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiveCityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveCityBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is a detached tree that bind then checks.
        return bind(inflater.inflate(R.layout.activity_live_city, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityLiveCityBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveCityBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_live_city_0 is accepted; any other tag, including
        // null, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_live_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveCityBinding(bindingComponent, view);
    }
}
