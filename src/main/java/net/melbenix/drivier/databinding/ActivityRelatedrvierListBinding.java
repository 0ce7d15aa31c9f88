/*
 * Binds the activity_relatedrvier_list layout: an XListView and an included common_white_title
 * layout whose binding is exposed as llCommenTitle. There are no variables or listeners, so
 * setVariable rejects every id, and executeBindings only clears its own flags and flushes the
 * included binding. invalidateAll sets bit 0x2 and also invalidates the include. A change reported
 * by the include sets 0x1, which keeps hasPendingBindings true until the next pass.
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

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.xlistview.XListView;

public class ActivityRelatedrvierListBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Root slot 0 hosts common_white_title in slot 1, and slot 2 is the list found by its id,
		// giving 3 slots, the count passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "common_white_title" }, new int[] { 1 }, new int[] { R.layout.common_white_title });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.list_releate_driver, 2);
	}

	private long mDirtyFlags = 0xffffffffffffffffL;
	// views
	public final XListView listReleateDriver;
	public final CommonWhiteTitleBinding llCommenTitle;
	private final LinearLayout mboundView0;

	public ActivityRelatedrvierListBinding(DataBindingComponent bindingComponent, View root) {
		// One observed local field, id 0, which is the included title binding.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.listReleateDriver = (XListView) bindings[2];
		this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Runs after all fields are assigned, because it calls llCommenTitle.invalidateAll.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		llCommenTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
		// This layout declares no variables, so every id returns false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
		switch (fieldId) {
			// Only field id 0 of the title binding sets bit 0x1, and other field ids are ignored.
			case 0: {
				synchronized (this) {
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
			// The copied flags are never tested. The whole pass consists of clearing them and
			// flushing the included title.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		llCommenTitle.executePendingBindings();
	}

	public static ActivityRelatedrvierListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRelatedrvierListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityRelatedrvierListBinding>inflate(inflater, R.layout.activity_relatedrvier_list, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityRelatedrvierListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRelatedrvierListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_relatedrvier_list, null, false), bindingComponent);
	}

	public static ActivityRelatedrvierListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRelatedrvierListBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry the activity_relatedrvier_list marker tag, otherwise
		// RuntimeException is thrown before any slot is cast.
		if (!"layout/activity_relatedrvier_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityRelatedrvierListBinding(bindingComponent, view);
	}
}
