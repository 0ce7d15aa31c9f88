/*
 * Binds the activity_add_cartype layout: two EditTexts, an ImageView and two TextViews reached by
 * id, a Button and a RelativeLayout reached by tag, and an included common_white_title. Clicks on
 * the Button and the RelativeLayout go to one AddCarTypeActivity handler through a shared
 * listener. setClickActivity and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings then applies the listener and flushes the title binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityAddCartypeBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final Button btnAdd;

    public final EditText editCarBrand;

    public final EditText editCarModel;

    public final ImageView imgInto;

    public final CommonWhiteTitleBinding llCommenTitle;

    public final RelativeLayout rlayoutCarColor;

    public final TextView txtCarColor;

    public final TextView txtColor;

    static {
        // Nine slots: root at 0, the clickable views at 1 and 2, the include at 3, and the
        // id-mapped views at 4–8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{3}, new int[]{R.layout.common_white_title});
        // Maps view ids to indexes 4–8 for views found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_carBrand, 4);
        sViewsWithIds.put(R.id.edit_carModel, 5);
        sViewsWithIds.put(R.id.txt_color, 6);
        sViewsWithIds.put(R.id.txt_carColor, 7);
        sViewsWithIds.put(R.id.img_into, 8);
    }

    public ActivityAddCartypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[2];
        // The tag-reached views at 0–2 are untagged after mapping; the id-mapped EditText,
        // ImageView and TextView fields are assigned without touching tags.
        this.btnAdd.setTag(null);
        this.editCarBrand = (EditText) bindings[4];
        this.editCarModel = (EditText) bindings[5];
        this.imgInto = (ImageView) bindings[8];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayoutCarColor = (RelativeLayout) bindings[1];
        this.rlayoutCarColor.setTag(null);
        this.txtCarColor = (TextView) bindings[7];
        this.txtColor = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Resetting to exactly 0x4 drops any earlier 0x1 or 0x2 bits, because a full
                // refresh covers both.
                mDirtyFlags = 0x4L;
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
        // Reports pending work if either this binding's flags or the included title's are
        // non-zero.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 goes to setClickActivity; any other id returns false without changing
        // state.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClickActivity((net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises bit 0x2 and notifies property 2; the Button and the RelativeLayout pick up the new
     * handler, or lose their listener if it is null, on the next executeBindings.
     */
    public void setClickActivity(net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include marks bit 0x1. That bit never reaches the listener
            // code, only the include flush at the end.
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
            // Copies and clears the flags atomically, so bits raised during binding stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCli = null;
        net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity clickActivity = mClickActivity;

        // Mask 0x6 selects bits 0x2 and 0x4. With flags 0x2, 0x2 & 0x6 = 2, so the handler is
        // rebound. With flags 0x1 the result is 0, and only the title is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickActivity != null) {
                        // read clickActivity::onClick
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickActivity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The Button and the RelativeLayout share one listener, or are both cleared when the
            // handler is null.
            this.btnAdd.setOnClickListener(androidViewViewOnCli);
            this.rlayoutCarColor.setOnClickListener(androidViewViewOnCli);
        }
        llCommenTitle.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity value;
        public OnClickListenerImpl setValue(net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity value) {
            this.value = value;
            // A null result here becomes a null click listener on both views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Dirty bits: 0x1 for the title, 0x2 for the handler, 0x4 for a full refresh; the constructor
     * replaces the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private net.melbenix.drivier.modles.center.drivercertification.AddCarTypeActivity mClickActivity;
    public static ActivityAddCartypeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCartypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddCartypeBinding>inflate(inflater,
            net.melbenix.drivier.R.layout.activity_add_cartype, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddCartypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCartypeBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_add_cartype, null, false), bindingComponent);
    }
    public static ActivityAddCartypeBinding bind(android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCartypeBinding bind(android.view.View view,
            DataBindingComponent bindingComponent) {
        // A view without this layout's tag makes bind throw a RuntimeException instead of building
        // a binding.
        if (!"layout/activity_add_cartype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddCartypeBinding(bindingComponent, view);
    }

}
