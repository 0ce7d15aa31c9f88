/*
 * Gives typed access to the views of the pop_order_service layout, which holds five rows. Each row
 * has a number text, a button and a finish-time text, and rows one to four also carry an arrow
 * image. A static id-to-slot table drives mapBindings, which walks the inflated tree once and
 * returns an array, and the constructor casts each slot into its field. The inflate overloads
 * either inflate through DataBindingUtil or inflate detached and pass the view to bind, which
 * rejects roots without this layout's tag. A dirty-flag word guarded by the instance lock records
 * whether a rebind is pending. No variables are bound, so the rebind writes nothing to the views.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import net.melbenix.drivier.R;

public class PopOrderServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the view order in the table, not the field order. Row one fills slots 3 to
        // 6, row two slots 7 to 10, and so on, while row five's three views take slots 19 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_pop, 1);
        sViewsWithIds.put(R.id.rlayout_order_service, 2);
        sViewsWithIds.put(R.id.txt_num_one, 3);
        sViewsWithIds.put(R.id.btn_order_service_one, 4);
        sViewsWithIds.put(R.id.txt_finish_time_first, 5);
        sViewsWithIds.put(R.id.order_service_arrow_one, 6);
        sViewsWithIds.put(R.id.txt_num_two, 7);
        sViewsWithIds.put(R.id.btn_order_service_two, 8);
        sViewsWithIds.put(R.id.txt_finish_time_two, 9);
        sViewsWithIds.put(R.id.order_service_arrow_two, 10);
        sViewsWithIds.put(R.id.txt_num_three, 11);
        sViewsWithIds.put(R.id.btn_order_service_three, 12);
        sViewsWithIds.put(R.id.txt_finish_time_three, 13);
        sViewsWithIds.put(R.id.order_service_arrow_three, 14);
        sViewsWithIds.put(R.id.txt_num_four, 15);
        sViewsWithIds.put(R.id.btn_order_service_four, 16);
        sViewsWithIds.put(R.id.txt_finish_time_four, 17);
        sViewsWithIds.put(R.id.order_service_arrow_four, 18);
        sViewsWithIds.put(R.id.txt_num_five, 19);
        sViewsWithIds.put(R.id.btn_order_service_five, 20);
        // The table stops at slot 21 because there is no arrow id for row five. That is why
        // exactly four orderServiceArrow fields exist.
        sViewsWithIds.put(R.id.txt_finish_time_five, 21);
    }
    // views
    public final android.widget.Button btnOrderServiceFive;
    public final android.widget.Button btnOrderServiceFour;
    public final android.widget.Button btnOrderServiceOne;
    public final android.widget.Button btnOrderServiceThree;
    public final android.widget.Button btnOrderServiceTwo;
    public final android.widget.FrameLayout flPop;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView orderServiceArrowFour;
    public final android.widget.ImageView orderServiceArrowOne;
    public final android.widget.ImageView orderServiceArrowThree;
    public final android.widget.ImageView orderServiceArrowTwo;
    public final android.widget.RelativeLayout rlayoutOrderService;
    public final android.widget.TextView txtFinishTimeFirst;
    public final android.widget.TextView txtFinishTimeFive;
    public final android.widget.TextView txtFinishTimeFour;
    public final android.widget.TextView txtFinishTimeThree;
    public final android.widget.TextView txtFinishTimeTwo;
    public final android.widget.TextView txtNumFive;
    public final android.widget.TextView txtNumFour;
    public final android.widget.TextView txtNumOne;
    public final android.widget.TextView txtNumThree;
    public final android.widget.TextView txtNumTwo;

    public PopOrderServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are registered, so no field change can mark this binding dirty. Only
        // invalidateAll sets the flags.
        super(bindingComponent, root, 0);
        // The length 22 covers the root at slot 0 plus the 21 mapped ids. If it were shorter than
        // the highest slot plus one, mapBindings would have nowhere to store the last views.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Worked example: btnOrderServiceFive reads slot 20, which the static block assigned to
        // R.id.btn_order_service_five, the second of row five's three entries (19, 20, 21).
        this.btnOrderServiceFive = (android.widget.Button) bindings[20];
        this.btnOrderServiceFour = (android.widget.Button) bindings[16];
        this.btnOrderServiceOne = (android.widget.Button) bindings[4];
        this.btnOrderServiceThree = (android.widget.Button) bindings[12];
        this.btnOrderServiceTwo = (android.widget.Button) bindings[8];
        this.flPop = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is a LinearLayout here. Its marker tag is cleared before setRootTag stores the
        // binding, so the root view's tag no longer carries the layout string.
        this.mboundView0.setTag(null);
        this.orderServiceArrowFour = (android.widget.ImageView) bindings[18];
        this.orderServiceArrowOne = (android.widget.ImageView) bindings[6];
        this.orderServiceArrowThree = (android.widget.ImageView) bindings[14];
        this.orderServiceArrowTwo = (android.widget.ImageView) bindings[10];
        this.rlayoutOrderService = (android.widget.RelativeLayout) bindings[2];
        this.txtFinishTimeFirst = (android.widget.TextView) bindings[5];
        this.txtFinishTimeFive = (android.widget.TextView) bindings[21];
        this.txtFinishTimeFour = (android.widget.TextView) bindings[17];
        this.txtFinishTimeThree = (android.widget.TextView) bindings[13];
        this.txtFinishTimeTwo = (android.widget.TextView) bindings[9];
        this.txtNumFive = (android.widget.TextView) bindings[19];
        this.txtNumFour = (android.widget.TextView) bindings[15];
        this.txtNumOne = (android.widget.TextView) bindings[3];
        this.txtNumThree = (android.widget.TextView) bindings[11];
        this.txtNumTwo = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word rather than OR-ing into it, which is enough because 0x1
                // is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only reflects this object's own flags. It reports true between the constructor and the first
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always answers false, because the layout has no variable to accept whatever id is given.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy of the flags is taken but nothing reads it, because no binding
            // expression depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopOrderServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopOrderServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot through to DataBindingUtil. With attachToRoot false,
        // the parent only supplies layout params.
        return android.databinding.DataBindingUtil.<PopOrderServiceBinding>inflate(inflater, net.melbenix.drivier.R.layout.pop_order_service, root, attachToRoot, bindingComponent);
    }
    public static PopOrderServiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopOrderServiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.pop_order_service, null, false), bindingComponent);
    }
    public static PopOrderServiceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopOrderServiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checked before construction, so a view from another layout fails here rather than with a
        // cast error inside mapBindings.
        if (!"layout/pop_order_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOrderServiceBinding(bindingComponent, view);
    }
}
