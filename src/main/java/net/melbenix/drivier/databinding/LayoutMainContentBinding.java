/*
 * Binds the layout_main_content layout, a LinearLayout root holding a custom mViewpager and an
 * included main_bottom layout. The included layout is exposed as its own MainBottomBinding. The
 * constructor lets mapBindings build that child binding in slot 1 and find the pager in slot 2,
 * then invalidates. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's mDirtyFlags and then pass the same call to the child. A change reported by the child
 * arrives through onFieldChange and sets bit 0x1 here.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.mViewpager;

public class LayoutMainContentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// IncludedLayouts is sized 3 to match the slot count. setIncludes(0, ...) says that the
		// view in slot 0, the root, contains an include tagged main_bottom. That include goes to
		// slot 1 and is inflated from R.layout.main_bottom, so bindings[1] holds a binding, not a
		// View.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "main_bottom" }, new int[] { 1 },
				new int[] { R.layout.main_bottom });
		sViewsWithIds = new SparseIntArray();
		// pager_main takes slot 2, after the root (0) and the include (1).
		sViewsWithIds.put(R.id.pager_main, 2);
	}

	// views
	public final MainBottomBinding llMainBottom;
	public final LinearLayout llPagerMain;
	public final mViewpager pagerMain;
	// runtime
	private long mDirtyFlags = -1L;

	public LayoutMainContentBinding(DataBindingComponent bindingComponent,
			android.view.View root) {
		// One local field is declared, which is the included binding watched as localFieldId 0 in
		// onFieldChange.
		super(bindingComponent, root, 1);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
				root, 3, sIncludes, sViewsWithIds);
		this.llMainBottom = (net.melbenix.drivier.databinding.MainBottomBinding) bindings[1];
		this.llPagerMain = (android.widget.LinearLayout) bindings[0];
		this.llPagerMain.setTag(null);
		this.pagerMain = (net.melbenix.drivier.views.mViewpager) bindings[2];
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks this binding's own full invalidation, and bit 0x1 is left for changes
			// reported by the child.
			mDirtyFlags = 0x2L;
		}
		// Invalidates the child as well, so one rebind refreshes the included layout too.
		llMainBottom.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child counts as pending here, even when this binding's own flags are
		// clear.
		if (llMainBottom.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = false;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the included main_bottom binding; every other id falls through and
			// returns false.
			return onChangeLlMainBottom((MainBottomBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLlMainBottom(MainBottomBinding llMainBottom,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				// Field id 0 from the child sets bit 0x1 and returns true, which asks for a
				// rebind; any other field id returns false.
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
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs after this binding's flags are cleared, so the included layout is updated in the
		// same pass instead of waiting for its own rebind.
		llMainBottom.executePendingBindings();
	}

	public static LayoutMainContentBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static LayoutMainContentBinding inflate(
			android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.<LayoutMainContentBinding> inflate(inflater,
				R.layout.layout_main_content, root, attachToRoot,
				bindingComponent);
	}

	public static LayoutMainContentBinding inflate(
			android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutMainContentBinding inflate(
			android.view.LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflated with no parent and checked in bind, which also rebuilds the included child
		// binding through the constructor.
		return bind(inflater.inflate(R.layout.layout_main_content, null, false),
				bindingComponent);
	}

	public static LayoutMainContentBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutMainContentBinding bind(android.view.View view,
			DataBindingComponent bindingComponent) {
		// A missing or foreign root tag throws RuntimeException before any child binding is
		// created.
		if (!"layout/layout_main_content_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new LayoutMainContentBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): llMainBottom
        flag 1 (0x2L): null
	flag mapping end*/
}
