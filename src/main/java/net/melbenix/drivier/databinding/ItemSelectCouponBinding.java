/*
 * Binds the item_select_coupon layout, a LinearLayout root holding an inner LinearLayout and eight
 * TextViews for the coupon's price, name, usage order, city, date and days. There are no binding
 * variables. The static inflate and bind overloads all reach the constructor, which fills a slot
 * array through mapBindings and the sViewsWithIds table, assigns the typed fields and invalidates.
 * mDirtyFlags is the only shared state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, each under the object's lock.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ItemSelectCouponBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Each id gets a fixed index in the bindings array, with 0 kept for the root. For example,
		// txt_days maps to 9, the highest index.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lin_couponBg, 1);
		sViewsWithIds.put(R.id.f_txt_price, 2);
		sViewsWithIds.put(R.id.txt_price, 3);
		sViewsWithIds.put(R.id.txt_mixPrice, 4);
		sViewsWithIds.put(R.id.txt_coupon_name, 5);
		sViewsWithIds.put(R.id.txt_useable_order, 6);
		sViewsWithIds.put(R.id.txt_useable_city, 7);
		sViewsWithIds.put(R.id.txt_useable_date, 8);
		sViewsWithIds.put(R.id.txt_days, 9);
	}

	// views
	public final TextView fTxtPrice;
	public final LinearLayout linCouponBg;
	private final LinearLayout mboundView0;
	public final TextView txtCouponName;
	public final TextView txtDays;
	public final TextView txtMixPrice;
	public final TextView txtPrice;
	public final TextView txtUseableCity;
	public final TextView txtUseableDate;
	public final TextView txtUseableOrder;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemSelectCouponBinding(DataBindingComponent bindingComponent,
			View root) {
		super(bindingComponent, root, 0);
		// The size 10 covers the root plus the nine ids, so every index from 0 to 9 that is used
		// in the constructor exists.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
				root, 10, sIncludes, sViewsWithIds);
		this.fTxtPrice = (TextView) bindings[2];
		this.linCouponBg = (LinearLayout) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		// The root's layout tag is cleared after mapping, so calling bind on the same view again
		// would throw at the tag check.
		this.mboundView0.setTag(null);
		this.txtCouponName = (TextView) bindings[5];
		this.txtDays = (TextView) bindings[9];
		this.txtMixPrice = (TextView) bindings[4];
		this.txtPrice = (TextView) bindings[3];
		this.txtUseableCity = (TextView) bindings[7];
		this.txtUseableDate = (TextView) bindings[8];
		this.txtUseableOrder = (TextView) bindings[6];
		this.setRootTag(root);
		// Sets the dirty flag and schedules a rebind, so the binding starts with pending work.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only flag this binding uses, and it marks a full invalidation.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true while any dirty bit is set; the lock keeps this read consistent with
			// the writes in invalidateAll and executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is rejected with false, since this binding has no variables.
		boolean variableSet = false;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so this always reports that nothing changed.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Only clears the flags; with no variables, no value is pushed into the text views.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static ItemSelectCouponBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ItemSelectCouponBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// DataBindingUtil looks up the binding class from the layout id; with attachToRoot true,
		// the inflated root is added to root.
		return DataBindingUtil.<ItemSelectCouponBinding> inflate(inflater,
				R.layout.item_select_coupon, root, attachToRoot,
				bindingComponent);
	}

	public static ItemSelectCouponBinding inflate(
			android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSelectCouponBinding inflate(
			android.view.LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// With a null parent, the root is inflated unattached and then validated by bind.
		return bind(inflater.inflate(R.layout.item_select_coupon, null, false),
				bindingComponent);
	}

	public static ItemSelectCouponBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSelectCouponBinding bind(android.view.View view,
			DataBindingComponent bindingComponent) {
		// Throws RuntimeException when the tag does not match this layout, including when the tag
		// is null.
		if (!"layout/item_select_coupon_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemSelectCouponBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
