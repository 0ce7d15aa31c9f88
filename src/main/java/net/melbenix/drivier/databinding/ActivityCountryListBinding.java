/*
 * Binds the activity_country_list layout, which nests three included bindings: a blue title, a
 * search bar, and a city search layout placed inside the linNoData container. The constructor
 * checks the root tag, has mapBindings fill an eleven-slot array, and casts each slot to its
 * field. Each include has its own dirty bit (0x1, 0x2, 0x4), and 0x8 stands for a full rebind.
 * invalidateAll, hasPendingBindings and executeBindings each visit the three includes in the same
 * fixed order after this binding's own flags. No variables are declared.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.SideBar;
import net.melbenix.drivier.views.StateView;

public class ActivityCountryListBinding extends ViewDataBinding {
    /**
     * Eleven slots: 0 root, 1 linNoData, 2 blue title, 3 search bar, 4 city search include, and 5
     * to 10 the views found by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two includes sit directly in the slot-0 root and fill slots 2 and 3; names, slots and
        // layout ids pair up by position.
        sIncludes.setIncludes(0, new String[]{"common_blue_title",
                "common_search"}, new int[]{2, 3},
                new int[]{R.layout.common_blue_title,
                        R.layout.common_search});
        // The city search include is nested in the view at slot 1, not in the root, so it only
        // maps when that container is present.
        sIncludes.setIncludes(1, new String[]{"layout_search_order_city"},
                new int[]{4}, new int[]{R.layout.layout_search_order_city});
        // linNoData has no entry here; it fills slot 1 from its binding tag, and that is why the
        // constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_country, 5);
        sViewsWithIds.put(R.id.lin_grouptitle, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.dialog, 8);
        sViewsWithIds.put(R.id.sidrbar, 9);
        sViewsWithIds.put(R.id.stateView, 10);
    }

    public final TextView dialog;
    public final CommonBlueTitleBinding flCommenBlue;
    public final LinearLayout linGrouptitle;
    public final LinearLayout linNoData;
    public final LayoutSearchOrderCityBinding linearSearch;
    public final ListView lvCountry;
    private final RelativeLayout mboundView0;
    public final SideBar sidrbar;
    public final StateView stateView;
    public final CommonSearchBinding topSearch;
    public final TextView tvText;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityCountryListBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three observed local fields, one per include, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds);
        this.dialog = (TextView) bindings[8];
        this.flCommenBlue = (CommonBlueTitleBinding) bindings[2];
        this.linGrouptitle = (LinearLayout) bindings[6];
        this.linNoData = (LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this container, as the root's tag is cleared
        // just below.
        this.linNoData.setTag(null);
        this.linearSearch = (LayoutSearchOrderCityBinding) bindings[4];
        this.lvCountry = (ListView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sidrbar = (SideBar) bindings[9];
        this.stateView = (StateView) bindings[10];
        this.topSearch = (CommonSearchBinding) bindings[3];
        this.tvText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies above the three include bits, so a full rebind never looks like a notice
            // from one include.
            mDirtyFlags = 0x8L;
        }
        flCommenBlue.invalidateAll();
        topSearch.invalidateAll();
        linearSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first source with pending work: own flags, then blue title, search bar and
        // city search, in that order.
        if (flCommenBlue.hasPendingBindings()) {
            return true;
        }
        if (topSearch.hasPendingBindings()) {
            return true;
        }
        if (linearSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the blue title, the search bar and the city search
        // include; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeFlCommenBlue((CommonBlueTitleBinding) object,
                        fieldId);
            case 1:
                return onChangeTopSearch((CommonSearchBinding) object, fieldId);
            case 2:
                return onChangeLinearSearch(
                        (LayoutSearchOrderCityBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlCommenBlue(CommonBlueTitleBinding 
                                                 flCommenBlue, int fieldId) {
        // Of the blue title's notices, only fieldId 0 sets bit 0x1; other ids leave the flags
        // alone.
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

    private boolean onChangeTopSearch(CommonSearchBinding 
                                              topSearch, int fieldId) {
        // A fieldId 0 notice from the search bar sets 0x2. If the blue title already set 0x1, the
        // flags become 0x3.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLinearSearch(LayoutSearchOrderCityBinding 
                                                 linearSearch, int fieldId) {
        // The city search include owns bit 0x4, so notices from all three includes add up to 0x7,
        // still below the 0x8 full-rebind bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock so notices arriving during this pass stay queued for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the three includes in the same order hasPendingBindings checks them.
        flCommenBlue.executePendingBindings();
        topSearch.executePendingBindings();
        linearSearch.executePendingBindings();
    }

    public static ActivityCountryListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCountryListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast holds because the layout id
        // maps to this class.
        return (ActivityCountryListBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_country_list, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityCountryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCountryListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_country_list,
                null, false), bindingComponent);
    }

    public static ActivityCountryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCountryListBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A view with no tag fails as well, because equals returns false for null.
        if (!"layout/activity_country_list_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCountryListBinding(bindingComponent, view);
    }
}
