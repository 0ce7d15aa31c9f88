/*
 * Binds the views of the activity_driver_certifi_okresult layout, exposing an image, two text
 * views and the included common_white_title layout as public fields. It takes no variables, so its
 * only work in a pass is to flush the child title binding. mDirtyFlags, guarded by synchronizing
 * on this, only feeds hasPendingBindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityDriverCertifiOkresultBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the title include at slot 1 sits inside slot 0, the root LinearLayout.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        // Slots 2 to 4 are found by resource id; only slot 0 is a tagged view, cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_driver_headimg, 2);
        sViewsWithIds.put(R.id.tv_driver_name, 3);
        sViewsWithIds.put(R.id.tv_province_card, 4);
    }

    public final ImageView imgDriverHeadimg;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final TextView tvDriverName;
    public final TextView tvProvinceCard;
    /**
     * Bit 1 marks a title change, bit 2 a full invalidation; invalidateAll in the constructor
     * replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityDriverCertifiOkresultBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgDriverHeadimg = (ImageView) bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDriverName = (TextView) bindings[3];
        this.tvProvinceCard = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDriverCertifiOkresultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverCertifiOkresultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDriverCertifiOkresultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_certifi_okresult, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverCertifiOkresultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverCertifiOkresultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_driver_certifi_okresult, null, false), bindingComponent);
    }

    public static ActivityDriverCertifiOkresultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverCertifiOkresultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout throws, naming the tag it found.
        if (!"layout/activity_driver_certifi_okresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverCertifiOkresultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here, and the child binding is invalidated so its views refresh in
            // the same pass.
            mDirtyFlags = 2;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change in either this binding or the title counts.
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
        // No variables exist, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and returns true, which asks for a rebind that reaches the
            // title through executeBindings.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared so hasPendingBindings turns false, but nothing here reads them:
        // every pass only flushes the title.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
}
