/*
 * Binds the item_select_account layout, a FrameLayout root with two ImageViews and three
 * TextViews, to typed public fields, with no binding variables. Every static inflate or bind path
 * ends in the constructor. The constructor lets mapBindings fill a slot array from the root and
 * the sViewsWithIds table, copies each slot into its field, then calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidation sets bit 0x1 and asks for a rebind, and execution clears it without writing to any
 * view.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ItemSelectAccountBinding extends ViewDataBinding {

	/**
	 * Null because this layout has no include tags, so mapBindings only looks up plain views by
	 * id.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps each view id to its index in the bindings array; index 0 is taken by the root, so
		// the five ids use 1 to 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_accountBg, 1);
		sViewsWithIds.put(R.id.txt_account_name, 2);
		sViewsWithIds.put(R.id.txt_account_type, 3);
		sViewsWithIds.put(R.id.txt_account_number, 4);
		sViewsWithIds.put(R.id.img_select, 5);
	}

	// views
	public final ImageView imgAccountBg;
	public final ImageView imgSelect;
	private final FrameLayout mboundView0;
	public final TextView txtAccountName;
	public final TextView txtAccountNumber;
	public final TextView txtAccountType;
	// runtime
	private long mDirtyFlags = -1L;

	public ItemSelectAccountBinding(DataBindingComponent bindingComponent,
			View root) {
		super(bindingComponent, root, 0);
		// The count 6 is the root plus the five ids above, so adding an id to the table also means
		// raising this count.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
				root, 6, sIncludes, sViewsWithIds);
		this.imgAccountBg = (ImageView) bindings[1];
		this.imgSelect = (ImageView) bindings[5];
		this.mboundView0 = (FrameLayout) bindings[0];
		// Clears the root's layout tag once it is mapped, so a later bind call on the same view
		// fails the tag check in bind.
		this.mboundView0.setTag(null);
		this.txtAccountName = (TextView) bindings[2];
		this.txtAccountNumber = (TextView) bindings[4];
		this.txtAccountType = (TextView) bindings[3];
		this.setRootTag(root);
		// Replaces the initial -1L with the single bit 0x1, so the first pending-bindings pass has
		// work to clear.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false for every variable id, because this binding declares no variables to accept.
	 */
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = false;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The empty switch means no observable field is watched (super was given 0 fields), so
		// every change notification returns false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The snapshot and reset happen under one lock, so a flag set concurrently is not lost
			// and hasPendingBindings reports false afterwards.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static ItemSelectAccountBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ItemSelectAccountBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil
				.<ItemSelectAccountBinding> inflate(inflater,
						R.layout.item_select_account, root, attachToRoot,
						bindingComponent);
	}

	public static ItemSelectAccountBinding inflate(
			android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSelectAccountBinding inflate(
			android.view.LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates with no parent and attachToRoot false, then goes through bind, so the layout
		// tag check still applies.
		return bind(inflater.inflate(R.layout.item_select_account, null, false),
				bindingComponent);
	}

	public static ItemSelectAccountBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSelectAccountBinding bind(android.view.View view,
			DataBindingComponent bindingComponent) {
		// A root whose tag is missing or belongs to another layout, including a null tag, throws
		// RuntimeException instead of returning a binding.
		if (!"layout/item_select_account_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemSelectAccountBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
