/*
 * Binds the views of the activity_receive_order_city layout to typed fields and sends clicks on
 * three of them to a ReceiveOrderCityActivity. The constructor maps the view tree into a 17-slot
 * array and casts each slot to a field. Slots 6 and 7 hold the bindings of two included layouts.
 * The constructor then calls invalidateAll to schedule the first pass. setClickActivity sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears mDirtyFlags under the
 * object lock, installs one shared listener and flushes both included bindings. Dirty bits are 0x1
 * and 0x2 for changes in the includes, 0x4 for the activity and 0x8 for a full invalidation.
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
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.DefineGridView;
import net.melbenix.drivier.views.SideBar;

public class ActivityReceiveOrderCityBinding extends ViewDataBinding {

	private OnClickListenerImpl mOnClickListener;

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot 3 (mboundView3) hosts layout_search_order_city in slot 7, and slot 4
		// (rlayoutCountry) hosts view_replace_letters in slot 6. The total of 17 must match the
		// count passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(3, new String[] { "layout_search_order_city" }, new int[] { 7 }, new int[] { R.layout.layout_search_order_city });
		sIncludes.setIncludes(4, new String[] { "view_replace_letters" }, new int[] { 6 }, new int[] { R.layout.view_replace_letters });
		// Views that have an id but no binding expression get slots 8 to 16, and the constructor
		// reads them from the bindings array by these indices.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fl_title, 8);
		sViewsWithIds.put(R.id.fl_common_back, 9);
		sViewsWithIds.put(R.id.edit_search, 10);
		sViewsWithIds.put(R.id.flayout_del, 11);
		sViewsWithIds.put(R.id.grid_receive_city, 12);
		sViewsWithIds.put(R.id.linear_select_city, 13);
		sViewsWithIds.put(R.id.list_country, 14);
		sViewsWithIds.put(R.id.list_city, 15);
		sViewsWithIds.put(R.id.sidebar_receive_city, 16);
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. Any
	 * non-zero value makes hasPendingBindings report work.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	// views
	public final TextView btnNext;
	public final EditText editSearch;
	public final FrameLayout flCommonBack;
	public final FrameLayout flCommonBack1;
	public final FrameLayout flTitle;
	public final FrameLayout flayoutDel;
	public final DefineGridView gridReceiveCity;
	public final LayoutSearchOrderCityBinding linearSearch;
	public final LinearLayout linearSelectCity;
	public final ListView listCity;
	public final ListView listCountry;
	public final ViewReplaceLettersBinding llayoutReplaceCountryLetter;
	private final LinearLayout mboundView0;
	private final FrameLayout mboundView3;
	public final RelativeLayout rlayoutCountry;
	public final SideBar sidebarReceiveCity;
	public final TextView tvCommonRight;
	// variables
	private net.melbenix.drivier.modles.center.ReceiveOrderCityActivity mClickActivity;

	public ActivityReceiveOrderCityBinding(DataBindingComponent bindingComponent, View root) {
		// The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange for
		// the two included bindings.
		super(bindingComponent, root, 2);
		final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
		this.btnNext = (TextView) bindings[5];
		this.btnNext.setTag(null);
		this.editSearch = (EditText) bindings[10];
		this.flCommonBack = (FrameLayout) bindings[9];
		this.flCommonBack1 = (FrameLayout) bindings[2];
		this.flCommonBack1.setTag(null);
		this.flTitle = (FrameLayout) bindings[8];
		this.flayoutDel = (FrameLayout) bindings[11];
		this.gridReceiveCity = (DefineGridView) bindings[12];
		this.linearSearch = (LayoutSearchOrderCityBinding) bindings[7];
		this.linearSelectCity = (LinearLayout) bindings[13];
		this.listCity = (ListView) bindings[15];
		this.listCountry = (ListView) bindings[14];
		this.llayoutReplaceCountryLetter = (ViewReplaceLettersBinding) bindings[6];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (FrameLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.rlayoutCountry = (RelativeLayout) bindings[4];
		this.rlayoutCountry.setTag(null);
		this.sidebarReceiveCity = (SideBar) bindings[16];
		this.tvCommonRight = (TextView) bindings[1];
		this.tvCommonRight.setTag(null);
		// invalidateAll has to run after every field is assigned, because it calls into
		// llayoutReplaceCountryLetter and linearSearch.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone marks a full refresh. It falls inside the 0xc mask tested by
			// executeBindings, so the click listeners are reapplied even if no activity was set,
			// in which case they are set to null.
			mDirtyFlags = 0x8L;
		}
		// A full refresh of this layout also invalidates both included bindings.
		llayoutReplaceCountryLetter.invalidateAll();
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
		// Pending work in either included binding counts as pending here, because executeBindings
		// flushes both.
		if (llayoutReplaceCountryLetter.hasPendingBindings()) {
			return true;
		}
		if (linearSearch.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 2 is accepted, and any other id returns false. A value of the wrong
		// type fails the cast with ClassCastException.
		switch (variableId) {
			case 2:
				setClickActivity((net.melbenix.drivier.modles.center.ReceiveOrderCityActivity) variable);
				return true;
		}
		return false;
	}

	public void setClickActivity(net.melbenix.drivier.modles.center.ReceiveOrderCityActivity ClickActivity) {
		this.mClickActivity = ClickActivity;
		synchronized (this) {
			// 0x4 is inside the 0xc mask, so the next pass rebuilds the listeners from the new
			// value, including null.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	public net.melbenix.drivier.modles.center.ReceiveOrderCityActivity getClickActivity() {
		return mClickActivity;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the letters include and 1 is the search include. Only field id 0 of
		// each sets a bit (0x1 or 0x2). Neither bit is in the 0xc mask, so they keep
		// hasPendingBindings true but do not touch the listeners.
		switch (localFieldId) {
			case 0:
				return onChangeLlayoutRepla((ViewReplaceLettersBinding) object, fieldId);
			case 1:
				return onChangeLinearSearch((LayoutSearchOrderCityBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLlayoutRepla(ViewReplaceLettersBinding llayoutReplaceCountryLetter, int fieldId) {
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

	private boolean onChangeLinearSearch(LayoutSearchOrderCityBinding linearSearch, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a bit set by another thread
			// during the pass survives to the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		net.melbenix.drivier.modles.center.ReceiveOrderCityActivity clickActivity = mClickActivity;
		android.view.View.OnClickListener androidDatabindingGeneratedCallbackOnClickListenerClickActivity = null;
		if ((dirtyFlags & 0xcL) != 0) {

			if (clickActivity != null) {
				// One OnClickListenerImpl is created lazily and reused, with setValue pointing it
				// at the current activity. For example, with flags 0x4 and an activity set, all
				// three views share this instance. With the activity null, the variable stays null
				// and the three views lose their click handlers.
				androidDatabindingGeneratedCallbackOnClickListenerClickActivity = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl())
						: mOnClickListener).setValue(clickActivity));
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.btnNext.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerClickActivity);
			this.flCommonBack1.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerClickActivity);
			this.tvCommonRight.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerClickActivity);
		}
		// The included bindings are flushed on every pass, whatever the dirty bits, after this
		// layout's own listeners.
		llayoutReplaceCountryLetter.executePendingBindings();
		linearSearch.executePendingBindings();
	}

	public static ActivityReceiveOrderCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Overloads without a component use DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReceiveOrderCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityReceiveOrderCityBinding>inflate(inflater, R.layout.activity_receive_order_city, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityReceiveOrderCityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReceiveOrderCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent or attaching, then goes through bind for the tag check.
		return bind(inflater.inflate(R.layout.activity_receive_order_city, null, false), bindingComponent);
	}

	public static ActivityReceiveOrderCityBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReceiveOrderCityBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this layout's marker tag. A view from another layout, or one with no
		// tag, throws RuntimeException instead of being mapped onto the wrong slots.
		if (!"layout/activity_receive_order_city_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityReceiveOrderCityBinding(bindingComponent, view);
	}

	/**
	 * Holds the activity and forwards every click to its onClick with the clicked view. One
	 * activity method serves all bound views and tells them apart by the view it receives.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private net.melbenix.drivier.modles.center.ReceiveOrderCityActivity value;

		public OnClickListenerImpl setValue(net.melbenix.drivier.modles.center.ReceiveOrderCityActivity value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClick(arg0);
		}
	}
}
