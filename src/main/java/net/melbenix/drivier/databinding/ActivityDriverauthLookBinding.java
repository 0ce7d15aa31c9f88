/*
 * Holds the views of the driver-authentication detail layout and copies string fields from two
 * model objects into its text views. The constructor maps the view tree into a 30-slot array,
 * assigns each field from its slot, tags the root and marks everything dirty. setData and setData2
 * store a model, set a dirty bit and request a rebind. executeBindings reads and clears the bits
 * under the lock, then reads getters only from the dirty models and writes their text. Text typed
 * into tvIdCard flows back into the first model's idCard through an inverse listener, and the
 * included title binding is invalidated and executed along with this one.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityDriverauthLookBinding extends ViewDataBinding {
    /**
     * Sized 30 to match the slot count passed to mapBindings. Slot 0, the root, holds one include:
     * the title layout, placed in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"top_title_detail"},
            new int[] {8},
            new int[] {net.melbenix.drivier.R.layout.top_title_detail});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots 9 through 29 for views that are only referenced and never
        // bound. Slots 1 to 7 are not listed here; the constructor clears the tags of the views in
        // those slots and in slot 0, and these are the views that receive text.
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_true_name, 9);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_wx, 10);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_sex_selext, 11);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_sex, 12);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_birthday_select, 13);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_service_city_select, 14);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_service_city, 15);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view, 16);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_live_city_select, 17);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_live_city, 18);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view2, 19);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_idcard_number, 20);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_idCard, 21);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_idcard_front, 22);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_idcard_font, 23);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_idcard_back, 24);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_vehicle_number, 25);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_vehicle_getdate, 26);
        sViewsWithIds.put(net.melbenix.drivier.R.id.fra_vehicle_date_to, 27);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_vehicle, 28);
        sViewsWithIds.put(net.melbenix.drivier.R.id.img_vehicle2, 29);
    }
    // views
    public final android.widget.TextView editWxNum;
    public final android.widget.FrameLayout fraBirthdaySelect;
    public final android.widget.FrameLayout fraIdcardNumber;
    public final android.widget.FrameLayout fraLiveCitySelect;
    public final android.widget.FrameLayout fraServiceCitySelect;
    public final android.widget.FrameLayout fraSexSelext;
    public final android.widget.FrameLayout fraTrueName;
    public final android.widget.FrameLayout fraVehicleDateTo;
    public final android.widget.FrameLayout fraVehicleGetdate;
    public final android.widget.FrameLayout fraVehicleNumber;
    public final android.widget.FrameLayout fraWx;
    public final android.widget.ImageView imgIdcardBack;
    public final android.widget.ImageView imgIdcardFont;
    public final android.widget.ImageView imgIdcardFront;
    public final android.widget.ImageView imgVehicle;
    public final android.widget.ImageView imgVehicle2;
    /**
     * Binding of the included title layout in slot 8. invalidateAll, hasPendingBindings and
     * executeBindings each forward to it, so it refreshes together with this binding.
     */
    private final net.melbenix.drivier.databinding.TopTitleDetailBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvCardDate;
    public final android.widget.TextView tvCardTodate;
    public final android.widget.TextView tvDriverCard;
    public final android.widget.TextView tvIdCard;
    public final android.widget.TextView tvIdCard1;
    public final android.widget.TextView tvLiveCity;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvServiceCity;
    public final android.widget.TextView tvSex;
    public final android.view.View view;
    public final android.view.View view2;
    // variables
    private net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel mData2;
    private net.melbenix.drivier.modles.center.modles.DriverAuthOneModel mData;
    // listeners
    private android.databinding.InverseBindingListener tvIdCardandroidTextA = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.idCard
            //         is Data.setIdCard((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdCard);
            // Copies the field into a local, so the null check and the setter use the same
            // reference even if setData replaces mData in between.
            net.melbenix.drivier.modles.center.modles.DriverAuthOneModel data = mData;


            boolean dataObjectnull = false;
            // data != null
            dataObjectnull = (data) != (null);
            // data != null ? data.setIdCard((String) callbackArg_0) : null
            if (dataObjectnull) {




                data.setIdCard(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriverauthLookBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 30 slots from the view tree. The casts below assume each slot holds the view type
        // the layout puts there; any other type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.editWxNum = (android.widget.TextView) bindings[2];
        this.editWxNum.setTag(null);
        this.fraBirthdaySelect = (android.widget.FrameLayout) bindings[13];
        this.fraIdcardNumber = (android.widget.FrameLayout) bindings[20];
        this.fraLiveCitySelect = (android.widget.FrameLayout) bindings[17];
        this.fraServiceCitySelect = (android.widget.FrameLayout) bindings[14];
        this.fraSexSelext = (android.widget.FrameLayout) bindings[11];
        this.fraTrueName = (android.widget.FrameLayout) bindings[9];
        this.fraVehicleDateTo = (android.widget.FrameLayout) bindings[27];
        this.fraVehicleGetdate = (android.widget.FrameLayout) bindings[26];
        this.fraVehicleNumber = (android.widget.FrameLayout) bindings[25];
        this.fraWx = (android.widget.FrameLayout) bindings[10];
        this.imgIdcardBack = (android.widget.ImageView) bindings[24];
        this.imgIdcardFont = (android.widget.ImageView) bindings[23];
        this.imgIdcardFront = (android.widget.ImageView) bindings[22];
        this.imgVehicle = (android.widget.ImageView) bindings[28];
        this.imgVehicle2 = (android.widget.ImageView) bindings[29];
        this.mboundView0 = (net.melbenix.drivier.databinding.TopTitleDetailBinding) bindings[8];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvBirthday = (android.widget.TextView) bindings[3];
        this.tvBirthday.setTag(null);
        this.tvCardDate = (android.widget.TextView) bindings[6];
        this.tvCardDate.setTag(null);
        this.tvCardTodate = (android.widget.TextView) bindings[7];
        this.tvCardTodate.setTag(null);
        this.tvDriverCard = (android.widget.TextView) bindings[5];
        this.tvDriverCard.setTag(null);
        this.tvIdCard = (android.widget.TextView) bindings[4];
        this.tvIdCard.setTag(null);
        this.tvIdCard1 = (android.widget.TextView) bindings[21];
        this.tvLiveCity = (android.widget.TextView) bindings[18];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvServiceCity = (android.widget.TextView) bindings[15];
        this.tvSex = (android.widget.TextView) bindings[12];
        this.view = (android.view.View) bindings[16];
        this.view2 = (android.view.View) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs in 0x4. Both masks tested in executeBindings (0x5 and 0x6)
            // include 0x4, so a full invalidation rewrites every text and also reattaches the
            // tvIdCard watcher.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so its own work runs when executeBindings calls
        // executePendingBindings on it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the include still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 5 match the ids that setData2 and setData pass to notifyPropertyChanged. Any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setData2((net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel) variable);
        }
        else if (5 == variableId) {
            setData((net.melbenix.drivier.modles.center.modles.DriverAuthOneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData2(net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel Data2) {
        this.mData2 = Data2;
        // The model is stored before the bit is set; the lock only guards mDirtyFlags. A null
        // model is accepted, and the next pass then writes null to the three license views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel getData2() {
        return mData2;
    }

    public void setData(net.melbenix.drivier.modles.center.modles.DriverAuthOneModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 5 and schedules a pass. The text updates only when executeBindings
        // runs, not inside this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.center.modles.DriverAuthOneModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during the pass sets a
        // fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLicenseId = null;
        java.lang.String dataExpireTime = null;
        net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel data2 = mData2;
        java.lang.String dataIdCard = null;
        java.lang.String dataName = null;
        java.lang.String dataBirthday = null;
        java.lang.String dataWechat = null;
        java.lang.String dataGetTime = null;
        net.melbenix.drivier.modles.center.modles.DriverAuthOneModel data = mData;

        // Example: after only setData, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the Data2 reads are
        // skipped; 0x2 & 0x6 is 0x2, so the Data reads run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data2 != null) {
                    // read Data2.licenseId
                    dataLicenseId = data2.getLicenseId();
                    // read Data2.expireTime
                    dataExpireTime = data2.getExpireTime();
                    // read Data2.getTime
                    dataGetTime = data2.getGetTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, the four strings stay null and the setText calls below write
                // null into those views.
                if (data != null) {
                    // read Data.idCard
                    dataIdCard = data.getIdCard();
                    // read Data.name
                    dataName = data.getName();
                    // read Data.birthday
                    dataBirthday = data.getBirthday();
                    // read Data.wechat
                    dataWechat = data.getWechat();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editWxNum, dataWechat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, dataBirthday);
            // Once the watcher from the 0x4 branch is attached, a change to this text can fire
            // tvIdCardandroidTextA, which writes the value back into data through setIdCard. On
            // the first pass, the watcher is attached only after this write.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, dataIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardDate, dataGetTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTodate, dataExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverCard, dataLicenseId);
        }
        // Set only by invalidateAll, including the call from the constructor. A plain model change
        // therefore never reattaches the watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdCardandroidTextA);
        }
        // The include runs after this binding's own views are updated.
        mboundView0.executePendingBindings();
    }
    public static ActivityDriverauthLookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriverauthLookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDriverauthLookBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_driverauth_look, root, attachToRoot, bindingComponent);
    }
    public static ActivityDriverauthLookBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriverauthLookBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check applies on
        // this path.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_driverauth_look, null, false), bindingComponent);
    }
    public static ActivityDriverauthLookBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriverauthLookBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the layout's root tag. A missing or different tag throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_driverauth_look_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverauthLookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data2
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
