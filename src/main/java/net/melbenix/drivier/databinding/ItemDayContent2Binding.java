/*
 * Shows a day string and the content text of a DayContents in two TextViews under a LinearLayout.
 * setDay and setContent store their value, set a dirty bit, notify listeners and request a rebind.
 * executeBindings then takes the flags and writes only the TextView whose bit, or the
 * invalidate-all bit 0x4, is set. setVariable routes ids 4 and 7 to those setters. The factories
 * check the root's tag before constructing.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemDayContent2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is exposed by id; mapBindings still fills slots 0 to 2 with the root and the two
     * TextViews that the expressions write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private net.melbenix.drivier.modles.mencarleave.model.DayContents mContent;
    private java.lang.String mDay;

    private long mDirtyFlags = -1;

    public ItemDayContent2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the content (0x1) and day (0x2) bits. It
                // falls inside both masks, 0x5 and 0x6, so the next pass rewrites both TextViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setContent((net.melbenix.drivier.modles.mencarleave.model.DayContents) variable);
                break;
            case 7 :
                setDay((java.lang.String) variable);
                break;
        default:
            variableSet = false;
            break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setContent(net.melbenix.drivier.modles.mencarleave.model.DayContents Content) {
        // The value is stored before the bit is set, so executeBindings sees it on the pass that
        // the bit triggers.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.mencarleave.model.DayContents getContent() {
        return mContent;
    }
    public void setDay(java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            // Bit 0x2 is tested only by the day mask 0x6, so a new day leaves the text of
            // mboundView2 as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public java.lang.String getDay() {
        return mDay;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melbenix.drivier.modles.mencarleave.model.DayContents content = mContent;
        java.lang.String contentContent = null;
        java.lang.String day = mDay;

        // After setDay alone, the flags are 0x2. 0x2 & 0x5 is 0, so content is not read and
        // mboundView2 is left alone, while 0x2 & 0x6 is 2, so mboundView1 gets the day.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null DayContents leaves contentContent null, and null is what the adapter
                // receives for mboundView2.
                if (content != null) {
                    // read content.content
                    contentContent = content.content;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, day);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, contentContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): day
    flag mapping end*/
    public static ItemDayContent2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDayContent2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding for it.
        return (ItemDayContent2Binding)DataBindingUtil.<ItemDayContent2Binding>inflate(inflater, net.melbenix.drivier.R.layout.item_day_content2, root, attachToRoot, bindingComponent);
    }
    public static ItemDayContent2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDayContent2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.item_day_content2, null, false), bindingComponent);
    }
    public static ItemDayContent2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDayContent2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view already bound by this class fails here, since the constructor set its tag to
        // null.
        if (!"layout/item_day_content2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDayContent2Binding(bindingComponent, view);
    }
}
