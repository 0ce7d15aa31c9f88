/*
 * Binds the activity_choice_car_model layout to typed fields. It checks the root view's tag, maps
 * the view tree into a six-slot array, and keeps references to three list views, a side bar and
 * one included title binding. The class declares no variables, so its only binding work is passing
 * rebinds to the title: invalidateAll marks both dirty, hasPendingBindings asks both, and
 * executeBindings clears its own flags before running the title's pending bindings. Change notices
 * from the title arrive through onFieldChange and set the low dirty bit.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.SideBar;

public class ActivityChoiceCarModelBinding extends ViewDataBinding {
    /**
     * Slot layout of the six-slot array: slot 0 is the root, slot 1 the included title, and slots
     * 2 to 5 the views found by id below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include sits directly inside the view at slot 0 and lands in slot 1; the three
        // arrays here must stay equal in length and order.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{
                1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_choice_car_model_one, 2);
        sViewsWithIds.put(R.id.list_choice_car_model_two, 3);
        sViewsWithIds.put(R.id.list_choice_car_model_three, 4);
        sViewsWithIds.put(R.id.sidebar_choice_car_model, 5);
    }

    public final ListView listChoiceCarModelOne;
    public final ListView listChoiceCarModelThree;
    public final ListView listChoiceCarModelTwo;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final RelativeLayout mboundView0;
    public final SideBar sidebarChoiceCarModel;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityChoiceCarModelBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.listChoiceCarModelOne = (ListView) bindings[2];
        this.listChoiceCarModelThree = (ListView) bindings[4];
        this.listChoiceCarModelTwo = (ListView) bindings[3];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, so a second bind on this same view fails the
        // tag check and throws.
        this.mboundView0.setTag(null);
        this.sidebarChoiceCarModel = (SideBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and bit 0x1 is kept for title notices, so the two causes
            // stay distinct.
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding 
                                                 llCommenTitle, int fieldId) {
        // Only fieldId 0 counts as a change: it turns flags 0x0 into 0x1, and hasPendingBindings
        // then returns true. Any other id returns false and leaves the flags as they are.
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
        // The flags are read and reset under the same lock the change handlers use, so a notice
        // that arrives during the pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }

    public static ActivityChoiceCarModelBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoiceCarModelBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityChoiceCarModelBinding)DataBindingUtil.inflate(inflater,
                R.layout.activity_choice_car_model, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityChoiceCarModelBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoiceCarModelBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_choice_car_model,
                null, false), bindingComponent);
    }

    public static ActivityChoiceCarModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoiceCarModelBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A missing tag also fails here, because equals returns false for null; the message then
        // ends in "null".
        if (!"layout/activity_choice_car_model_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoiceCarModelBinding(bindingComponent, view);
    }
}
