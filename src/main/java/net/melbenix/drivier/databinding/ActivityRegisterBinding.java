/*
 * Binds the views of the activity_register layout to typed fields and sends clicks on five of them
 * to one RegisterActivity. The constructor maps the view tree into a 13-slot array with no
 * included layouts, then calls invalidateAll to schedule the first pass. setActivityClick stores
 * the activity and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under the lock. When either bit is set, it gives all five views the same forwarding
 * listener, or null when no activity is set.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.ClearEditText;
import net.melbenix.drivier.views.passwordview.RegiPassWordView;

public class ActivityRegisterBinding extends ViewDataBinding {

	private OnClickListenerImpl mOnClickListener;

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// This layout has no includes. Slot 0 is the root, slots 1 to 5 are the views with click
		// bindings, and slots 6 to 12 are views that have an id but no binding expression.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_back, 6);
		sViewsWithIds.put(R.id.edit_phone, 7);
		sViewsWithIds.put(R.id.passview_regicode, 8);
		sViewsWithIds.put(R.id.edit_password, 9);
		sViewsWithIds.put(R.id.chk_show, 10);
		sViewsWithIds.put(R.id.edit_inviteCode, 11);
		sViewsWithIds.put(R.id.chb_isAgree, 12);
	}

	/**
	 * Stays all ones only until the constructor's invalidateAll sets it to 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	// views
	public final Button btnGetVerifyCode;
	public final Button btnSubmitRegister;
	public final CheckBox chbIsAgree;
	public final CheckBox chkShow;
	public final ClearEditText editInviteCode;
	public final ClearEditText editPassword;
	public final ClearEditText editPhone;
	public final FrameLayout framBack;
	public final ImageView imgBack;
	private final LinearLayout mboundView0;
	public final RegiPassWordView passviewRegicode;
	public final TextView textView;
	public final TextView txtCounrtyCode;
	// variables
	private net.melbenix.drivier.modles.acount.RegisterActivity mActivityClick;

	public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
		// No local fields are observed, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.btnGetVerifyCode = (Button) bindings[3];
		this.btnGetVerifyCode.setTag(null);
		this.btnSubmitRegister = (Button) bindings[4];
		this.btnSubmitRegister.setTag(null);
		this.chbIsAgree = (CheckBox) bindings[12];
		this.chkShow = (CheckBox) bindings[10];
		this.editInviteCode = (ClearEditText) bindings[11];
		this.editPassword = (ClearEditText) bindings[9];
		this.editPhone = (ClearEditText) bindings[7];
		this.framBack = (FrameLayout) bindings[1];
		this.framBack.setTag(null);
		this.imgBack = (ImageView) bindings[6];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.passviewRegicode = (RegiPassWordView) bindings[8];
		this.textView = (TextView) bindings[5];
		this.textView.setTag(null);
		this.txtCounrtyCode = (TextView) bindings[2];
		this.txtCounrtyCode.setTag(null);
		setRootTag(root);
		// Runs after every field is assigned, so the first pass can set listeners on all five
		// clickable views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 lies inside the 0x3 mask, so a full refresh reapplies the listeners from
			// whatever mActivityClick currently holds.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// With no included layouts, only this binding's own flags decide the answer.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 1 is accepted, and any other id returns false. A value of the wrong
		// type fails the cast with ClassCastException.
		switch (variableId) {
			case 1:
				setActivityClick((net.melbenix.drivier.modles.acount.RegisterActivity) variable);
				return true;
		}
		return false;
	}

	public void setActivityClick(net.melbenix.drivier.modles.acount.RegisterActivity ActivityClick) {
		this.mActivityClick = ActivityClick;
		synchronized (this) {
			// Bit 0x1 makes the next pass rebuild the listeners. notifyPropertyChanged then tells
			// observers of this binding that variable 1 changed.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public net.melbenix.drivier.modles.acount.RegisterActivity getActivityClick() {
		return mActivityClick;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change ever marks this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// The flags are copied and cleared under the lock, so a bit set during the pass is
			// kept for the next one.
			mDirtyFlags = 0;
		}
		net.melbenix.drivier.modles.acount.RegisterActivity activityClick = mActivityClick;
		android.view.View.OnClickListener androidDatabindingGeneratedCallbackOnClickListenerActivityClick = null;
		if ((dirtyFlags & 0x3L) != 0) {

			if (activityClick != null) {
				// For example, after setActivityClick(a) the flags are 0x1, and 0x1 & 0x3 is
				// non-zero. The cached listener is pointed at a and shared by all five views.
				// After setActivityClick(null), all five get null and stop responding to clicks.
				androidDatabindingGeneratedCallbackOnClickListenerActivityClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl())
						: mOnClickListener).setValue(activityClick));
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.btnGetVerifyCode.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerActivityClick);
			this.btnSubmitRegister.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerActivityClick);
			this.framBack.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerActivityClick);
			this.textView.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerActivityClick);
			this.txtCounrtyCode.setOnClickListener(androidDatabindingGeneratedCallbackOnClickListenerActivityClick);
		}
	}

	public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
	}

	public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and unattached, then passes through bind for the tag check.
		return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
	}

	public static ActivityRegisterBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view lacking the activity_register marker tag, including one with a null tag, throws
		// RuntimeException rather than being bound.
		if (!"layout/activity_register_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityRegisterBinding(bindingComponent, view);
	}

	/**
	 * Keeps one activity and forwards each click to its onClick with the clicked view. That single
	 * method handles the back frame, both buttons and both text views.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private net.melbenix.drivier.modles.acount.RegisterActivity value;

		public OnClickListenerImpl setValue(net.melbenix.drivier.modles.acount.RegisterActivity value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClick(arg0);
		}
	}
}
