/*
 * Wraps an inflated item_grade row and exposes its four text views as fields for callers to fill.
 * The static inflate and bind methods lead to the constructor, which resolves every id'd view in
 * one mapBindings pass and then invalidates. The layout binds no expressions, so executeBindings
 * only zeroes the dirty flags.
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
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for item_grade, one points record: order number, product, time and the points won or
 * lost.
 */
public class ItemGradeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow these puts, not the field order: txt_orderid is 1 and txt_grades is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_orderid, 1);
        sViewsWithIds.put(R.id.txt_product_name, 2);
        sViewsWithIds.put(R.id.txt_time, 3);
        sViewsWithIds.put(R.id.txt_grades, 4);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView txtGrades;
    public final TextView txtOrderid;
    public final TextView txtProductName;
    public final TextView txtTime;

    /**
     * -1L means all bits are dirty until the constructor's invalidateAll sets just bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemGradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 plus the four text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are resolved, the root's layout tag is cleared, so this class's bind
        // rejects the same view later.
        this.mboundView0.setTag(null);
        // Fields are filled by slot, so txtGrades reads bindings[4] even though it is declared
        // first.
        this.txtGrades = (TextView) bindings[4];
        this.txtOrderid = (TextView) bindings[1];
        this.txtProductName = (TextView) bindings[2];
        this.txtTime = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the binding pending until its scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A locked read, so a flag set by invalidateAll is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is registered, so change callbacks never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGradeBinding>inflate(inflater, R.layout.item_grade, root, attachToRoot, bindingComponent);
    }

    public static ItemGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the layout_ attributes on the root yield no layout params,
     * then checks and binds the view.
     */
    public static ItemGradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_grade, null, false), bindingComponent);
    }

    public static ItemGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged "layout/item_grade_0" passes; any other tag, null included, throws.
     */
    public static ItemGradeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGradeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
