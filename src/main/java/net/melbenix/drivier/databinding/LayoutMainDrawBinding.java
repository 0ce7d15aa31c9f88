/*
 * Binds the layout_main_draw layout to typed fields. Its LinearLayout root, llMainDraw, holds a
 * ScrollView, three MyGridView grids for product type, car type and service city, two TextViews
 * for a start and end value, and two TextViews that serve as reset and OK controls. There are no
 * binding variables. Static inflate and bind calls end in the constructor, which maps nine slots
 * and invalidates. mDirtyFlags, guarded by the object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.MyGridView;

public class LayoutMainDrawBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Gives each id an index from 1 to 8 in the bindings array, with 0 kept for the root. For
		// example, btn_ok maps to 8.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollview_1, 1);
		sViewsWithIds.put(R.id.grid_productType, 2);
		sViewsWithIds.put(R.id.grid_carType, 3);
		sViewsWithIds.put(R.id.grid_serviceCity, 4);
		sViewsWithIds.put(R.id.tv_start_screen_data, 5);
		sViewsWithIds.put(R.id.tv_end_screen_data, 6);
		sViewsWithIds.put(R.id.btn_reset, 7);
		sViewsWithIds.put(R.id.btn_ok, 8);
	}

	// views
	public final TextView btnOk;
	public final TextView btnReset;
	public final MyGridView gridCarType;
	public final MyGridView gridProductType;
	public final MyGridView gridServiceCity;
	public final LinearLayout llMainDraw;
	public final ScrollView scrollview1;
	public final TextView tvEndScreenData;
	public final TextView tvStartScreenData;
	// runtime
	private long mDirtyFlags = -1L;

	public LayoutMainDrawBinding(DataBindingComponent bindingComponent,
			android.view.View root) {
		super(bindingComponent, root, 0);
		// The count 9 is the root plus eight ids, which matches the highest index used below.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
				root, 9, sIncludes, sViewsWithIds);
		// btn_ok and btn_reset are cast to TextView, so the layout must declare them as TextView
		// or a subclass, or the cast throws.
		this.btnOk = (android.widget.TextView) bindings[8];
		this.btnReset = (android.widget.TextView) bindings[7];
		// The three grid slots must be MyGridView instances in the layout for these casts to
		// succeed.
		this.gridCarType = (net.melbenix.drivier.views.MyGridView) bindings[3];
		this.gridProductType = (net.melbenix.drivier.views.MyGridView) bindings[2];
		this.gridServiceCity = (net.melbenix.drivier.views.MyGridView) bindings[4];
		this.llMainDraw = (android.widget.LinearLayout) bindings[0];
		// The root's layout tag is cleared after mapping, so a repeated bind on this view throws.
		this.llMainDraw.setTag(null);
		this.scrollview1 = (android.widget.ScrollView) bindings[1];
		this.tvEndScreenData = (android.widget.TextView) bindings[6];
		this.tvStartScreenData = (android.widget.TextView) bindings[5];
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The one flag bit, 0x1, stands for a full invalidation; setting it and requesting a
			// rebind schedules executeBindings.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True until executeBindings resets the flags to 0.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No variables exist, so every id is refused with false.
	 */
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = false;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, given the 0 local fields passed to super, so this always returns
		// false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Resets the flags under the lock and sets no view values, because no expression
			// depends on them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static LayoutMainDrawBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static LayoutMainDrawBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates layout_main_draw and returns this binding type; with
		// attachToRoot false, the caller must add the root itself.
		return DataBindingUtil.<LayoutMainDrawBinding> inflate(inflater,
				R.layout.layout_main_draw, root, attachToRoot, bindingComponent);
	}

	public static LayoutMainDrawBinding inflate(
			android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutMainDrawBinding inflate(
			android.view.LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// The parentless inflate leaves the root detached and sends it through bind for the tag
		// check.
		return bind(inflater.inflate(R.layout.layout_main_draw, null, false),
				bindingComponent);
	}

	public static LayoutMainDrawBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutMainDrawBinding bind(android.view.View view,
			DataBindingComponent bindingComponent) {
		// Throws RuntimeException for a root tagged for any other layout or with no tag at all.
		if (!"layout/layout_main_draw_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new LayoutMainDrawBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
