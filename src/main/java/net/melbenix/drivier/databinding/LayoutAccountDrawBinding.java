/*
 * Binds the layout_account_draw layout, whose LinearLayout root is exposed as llAccountDraw, to
 * typed fields. These cover two TextViews, a ClearEditText and two Buttons, and there are no
 * binding variables. The inflate overloads reach the constructor either through DataBindingUtil or
 * through bind's tag check. The constructor maps the views into a six-slot array, assigns them and
 * invalidates. mDirtyFlags, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.ClearEditText;

public class LayoutAccountDrawBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Ids map to indices 1 to 5 of the bindings array; index 0 is the root, which needs no id
		// here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txt_start, 1);
		sViewsWithIds.put(R.id.txt_end, 2);
		sViewsWithIds.put(R.id.edit_orderid, 3);
		sViewsWithIds.put(R.id.btn_reset, 4);
		sViewsWithIds.put(R.id.btn_complete, 5);
	}

	// views
	public final Button btnComplete;
	public final Button btnReset;
	public final ClearEditText editOrderid;
	public final LinearLayout llAccountDraw;
	public final TextView txtEnd;
	public final TextView txtStart;
	// runtime
	private long mDirtyFlags = -1L;

	public LayoutAccountDrawBinding(DataBindingComponent bindingComponent,
			android.view.View root) {
		super(bindingComponent, root, 0);
		// The count 6 is the root plus five ids; any new id added to the table needs this count
		// raised.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
				root, 6, sIncludes, sViewsWithIds);
		this.btnComplete = (android.widget.Button) bindings[5];
		this.btnReset = (android.widget.Button) bindings[4];
		// The view with id edit_orderid must be a ClearEditText in the layout; any other type
		// makes this cast throw ClassCastException.
		this.editOrderid = (net.melbenix.drivier.views.ClearEditText) bindings[3];
		this.llAccountDraw = (android.widget.LinearLayout) bindings[0];
		// Unlike a private root, the root here is a public field. Its layout tag is still cleared,
		// so a second bind on it fails.
		this.llAccountDraw.setTag(null);
		this.txtEnd = (android.widget.TextView) bindings[2];
		this.txtStart = (android.widget.TextView) bindings[1];
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the single full-invalidation bit and asks the library to schedule
			// executeBindings.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports pending work until executeBindings has cleared the flag.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts no variable ids; every call returns false.
	 */
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = false;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero local fields, there is nothing to observe, so changes are never acted on.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Clears the flags under the lock; no view property is set, because the binding has no
			// variables.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static LayoutAccountDrawBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static LayoutAccountDrawBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// The layout id picks this binding class inside DataBindingUtil; bindingComponent is
		// passed through unchanged.
		return DataBindingUtil.<LayoutAccountDrawBinding> inflate(inflater,
				R.layout.layout_account_draw, root, attachToRoot,
				bindingComponent);
	}

	public static LayoutAccountDrawBinding inflate(
			android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutAccountDrawBinding inflate(
			android.view.LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflated without a parent, so nothing is attached, and the result is checked in bind.
		return bind(inflater.inflate(R.layout.layout_account_draw, null, false),
				bindingComponent);
	}

	public static LayoutAccountDrawBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutAccountDrawBinding bind(android.view.View view,
			DataBindingComponent bindingComponent) {
		// Rejects any root not tagged for layout_account_draw, including one with a null tag, by
		// throwing RuntimeException.
		if (!"layout/layout_account_draw_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new LayoutAccountDrawBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
