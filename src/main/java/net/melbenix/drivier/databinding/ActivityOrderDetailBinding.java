/*
 * Binds the activity_order_detail layout to typed view references, so callers reach each widget of
 * the order detail screen through a public final field. A static table gives each ID'd view and
 * each of the four included layouts (top_title_detail, include_free_detail, include_line_detail,
 * include_fee_yesno) a slot in a 56-entry array. The constructor fills that array once through
 * mapBindings and casts each slot into its field. The layout has no variables, so a rebind only
 * forwards to the four child bindings, while a dirty-flag word records which child reported a
 * change. Instances come from the static inflate or bind factories, which reject a view whose tag
 * does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.driverinfo.views.FramTextView;
import net.melbenix.drivier.views.CopyTextView;
import net.melbenix.drivier.views.DefineGridView;
import net.melbenix.drivier.views.StateView;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Says which binding slot each included layout fills, keyed by the index of the view that
     * contains it. The root (0) holds top_title_detail in slot 3, view 1 holds include_fee_yesno
     * in slot 6, and view 2 holds include_free_detail and include_line_detail in slots 4 and 5.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot, 7 through 55; the constructor reads the views back by these
     * same indices, so a changed number here must be changed in the matching cast too.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnBottomRight;
    public final TextView btnCancelOrder;
    public final Button btnChangeCar;
    public final Button btnCrashOrder;
    public final Button btnEvaluatePassenger;
    public final Button btnGoOff;
    public final Button btnGoStart;
    public final Button btnServiceSecurityRating;
    public final TextView cbPrice;
    public final CopyTextView contactPhone;
    /**
     * Child binding for the included top_title_detail layout; it keeps its own pending state,
     * which invalidateAll, hasPendingBindings and executeBindings forward to.
     */
    public final TopTitleDetailBinding flTopTitle;
    public final FramTextView ftvChildSeatInfo;
    public final FramTextView ftvHotelCheckinInfo;
    public final FramTextView ftvRaiseAirportInfo;
    public final DefineGridView gridMeals;
    public final CopyTextView guestName;
    public final IncludeFreeDetailBinding includeFreeLine;
    public final IncludeLineDetailBinding includeLineLine;
    public final ImageView ivMeal;
    public final LinearLayout linFlightNum;
    public final LinearLayout linearMeal;
    public final LinearLayout linearNoWaitOrder;
    public final LinearLayout linearOrderMeal;
    public final LinearLayout llCustomInfo;
    public final IncludeFeeYesnoBinding llDeeYesno;
    public final LinearLayout llDriverName;
    public final LinearLayout llToaddress;
    /**
     * The three untagged containers in slots 0 to 2: slot 0 is the root, and slots 1 and 2 are the
     * parents that sIncludes names as holding the included layouts.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    /**
     * Bits 1, 2, 4 and 8 mark a change reported by the free detail, line detail, fee yes/no and
     * top title children, and 16 marks a full invalidation; it is read and cleared under the
     * instance lock.
     */
    private long mDirtyFlags;
    public final CopyTextView receiveDriver;
    public final RelativeLayout rlayoutBottom;
    public final LinearLayout rlayoutOrderService;
    public final ScrollView scrollOrderDetailContent;
    public final StateView stateView;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView tvServiceView;
    public final TextView tvTimer;
    public final LinearLayout tvToOrderFlow;
    public final CopyTextView txtArroundRoute;
    public final CopyTextView txtContactWeixin;
    public final CopyTextView txtFlightNum;
    public final CopyTextView txtGoOffPlace;
    public final CopyTextView txtGoOnPlace;
    public final TextView txtHintCustomContacts;
    public final CopyTextView txtMealMoney;
    public final CopyTextView txtNeedCarModel;
    public final CopyTextView txtOrderNum;
    public final TextView txtOrderStatus;
    public final CopyTextView txtReceiveCar;
    public final CopyTextView txtRemark;
    public final CopyTextView txtSparePhone;
    public final CopyTextView txtTakesNum;
    public final TextView txtTypeOrderMoney;
    public final CopyTextView txtUsecarTime;

    static {
        // 56 must equal the slot count passed to mapBindings in the constructor, since both
        // describe the same slot numbering from 0 to 55.
        IncludedLayouts includedLayouts = new IncludedLayouts(56);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"include_free_detail", "include_line_detail"}, new int[]{4, 5}, new int[]{R.layout.include_free_detail, R.layout.include_line_detail});
        sIncludes.setIncludes(0, new String[]{"top_title_detail"}, new int[]{3}, new int[]{R.layout.top_title_detail});
        sIncludes.setIncludes(1, new String[]{"include_fee_yesno"}, new int[]{6}, new int[]{R.layout.include_fee_yesno});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_order_detail_content, 7);
        sViewsWithIds.put(R.id.tv_toOrderFlow, 8);
        sViewsWithIds.put(R.id.txt_order_status, 9);
        sViewsWithIds.put(R.id.tv_timer, 10);
        sViewsWithIds.put(R.id.txt_order_num, 11);
        sViewsWithIds.put(R.id.iv_meal, 12);
        sViewsWithIds.put(R.id.txt_type_order_money, 13);
        sViewsWithIds.put(R.id.cb_price, 14);
        sViewsWithIds.put(R.id.linear_order_meal, 15);
        sViewsWithIds.put(R.id.linear_meal, 16);
        sViewsWithIds.put(R.id.grid_meals, 17);
        sViewsWithIds.put(R.id.txt_meal_money, 18);
        sViewsWithIds.put(R.id.txt_usecar_time, 19);
        sViewsWithIds.put(R.id.lin_flight_num, 20);
        sViewsWithIds.put(R.id.txt_flight_num, 21);
        sViewsWithIds.put(R.id.txt_arround_route, 22);
        sViewsWithIds.put(R.id.txt_takes_num, 23);
        sViewsWithIds.put(R.id.textView5, 24);
        sViewsWithIds.put(R.id.txt_need_car_model, 25);
        sViewsWithIds.put(R.id.tv_service_view, 26);
        sViewsWithIds.put(R.id.ftv_raise_airport_info, 27);
        sViewsWithIds.put(R.id.ftv_child_seat_info, 28);
        sViewsWithIds.put(R.id.ftv_hotel_checkin_info, 29);
        sViewsWithIds.put(R.id.txt_go_on_place, 30);
        sViewsWithIds.put(R.id.btn_go_start, 31);
        sViewsWithIds.put(R.id.ll_toaddress, 32);
        sViewsWithIds.put(R.id.txt_go_off_place, 33);
        sViewsWithIds.put(R.id.btn_go_off, 34);
        sViewsWithIds.put(R.id.ll_custom_info, 35);
        sViewsWithIds.put(R.id.txt_hint_custom_contacts, 36);
        sViewsWithIds.put(R.id.guest_name, 37);
        sViewsWithIds.put(R.id.contact_phone, 38);
        sViewsWithIds.put(R.id.txt_spare_phone, 39);
        sViewsWithIds.put(R.id.txt_contact_weixin, 40);
        sViewsWithIds.put(R.id.linear_no_wait_order, 41);
        sViewsWithIds.put(R.id.ll_driver_name, 42);
        sViewsWithIds.put(R.id.receive_driver, 43);
        sViewsWithIds.put(R.id.textView4, 44);
        sViewsWithIds.put(R.id.txt_receive_car, 45);
        sViewsWithIds.put(R.id.btn_change_car, 46);
        sViewsWithIds.put(R.id.txt_remark, 47);
        sViewsWithIds.put(R.id.state_view, 48);
        sViewsWithIds.put(R.id.rlayout_bottom, 49);
        sViewsWithIds.put(R.id.btn_crash_order, 50);
        sViewsWithIds.put(R.id.btn_evaluate_passenger, 51);
        sViewsWithIds.put(R.id.btn_service_security_rating, 52);
        sViewsWithIds.put(R.id.rlayout_order_service, 53);
        sViewsWithIds.put(R.id.btn_cancel_order, 54);
        sViewsWithIds.put(R.id.btn_bottom_right, 55);
    }

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local field IDs this binding tracks, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // All bits are set so the binding counts as dirty until invalidateAll below replaces this
        // with the single full-invalidation bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once, filling each slot from sViewsWithIds or sIncludes and creating
        // the child bindings for the include sites; each cast below depends on its slot holding
        // the widget type used in the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        this.btnBottomRight = (TextView) bindings[55];
        this.btnCancelOrder = (TextView) bindings[54];
        this.btnChangeCar = (Button) bindings[46];
        this.btnCrashOrder = (Button) bindings[50];
        this.btnEvaluatePassenger = (Button) bindings[51];
        this.btnGoOff = (Button) bindings[34];
        this.btnGoStart = (Button) bindings[31];
        this.btnServiceSecurityRating = (Button) bindings[52];
        this.cbPrice = (TextView) bindings[14];
        this.contactPhone = (CopyTextView) bindings[38];
        this.flTopTitle = (TopTitleDetailBinding) bindings[3];
        this.ftvChildSeatInfo = (FramTextView) bindings[28];
        this.ftvHotelCheckinInfo = (FramTextView) bindings[29];
        this.ftvRaiseAirportInfo = (FramTextView) bindings[27];
        this.gridMeals = (DefineGridView) bindings[17];
        this.guestName = (CopyTextView) bindings[37];
        this.includeFreeLine = (IncludeFreeDetailBinding) bindings[4];
        this.includeLineLine = (IncludeLineDetailBinding) bindings[5];
        this.ivMeal = (ImageView) bindings[12];
        this.linFlightNum = (LinearLayout) bindings[20];
        this.linearMeal = (LinearLayout) bindings[16];
        this.linearNoWaitOrder = (LinearLayout) bindings[41];
        this.linearOrderMeal = (LinearLayout) bindings[15];
        this.llCustomInfo = (LinearLayout) bindings[35];
        this.llDeeYesno = (IncludeFeeYesnoBinding) bindings[6];
        this.llDriverName = (LinearLayout) bindings[42];
        this.llToaddress = (LinearLayout) bindings[32];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag this container carries in the layout, now that mapBindings has
        // located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.receiveDriver = (CopyTextView) bindings[43];
        this.rlayoutBottom = (RelativeLayout) bindings[49];
        this.rlayoutOrderService = (LinearLayout) bindings[53];
        this.scrollOrderDetailContent = (ScrollView) bindings[7];
        this.stateView = (StateView) bindings[48];
        this.textView4 = (TextView) bindings[44];
        this.textView5 = (TextView) bindings[24];
        this.tvServiceView = (TextView) bindings[26];
        this.tvTimer = (TextView) bindings[10];
        this.tvToOrderFlow = (LinearLayout) bindings[8];
        this.txtArroundRoute = (CopyTextView) bindings[22];
        this.txtContactWeixin = (CopyTextView) bindings[40];
        this.txtFlightNum = (CopyTextView) bindings[21];
        this.txtGoOffPlace = (CopyTextView) bindings[33];
        this.txtGoOnPlace = (CopyTextView) bindings[30];
        this.txtHintCustomContacts = (TextView) bindings[36];
        this.txtMealMoney = (CopyTextView) bindings[18];
        this.txtNeedCarModel = (CopyTextView) bindings[25];
        this.txtOrderNum = (CopyTextView) bindings[11];
        this.txtOrderStatus = (TextView) bindings[9];
        this.txtReceiveCar = (CopyTextView) bindings[45];
        this.txtRemark = (CopyTextView) bindings[47];
        this.txtSparePhone = (CopyTextView) bindings[39];
        this.txtTakesNum = (CopyTextView) bindings[23];
        this.txtTypeOrderMoney = (TextView) bindings[13];
        this.txtUsecarTime = (CopyTextView) bindings[19];
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; this also invalidates all four
        // children.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero. The lock is released before
     * the children are asked, and the || chain stops at the first child with pending bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.flTopTitle.hasPendingBindings() || this.includeFreeLine.hasPendingBindings() || this.includeLineLine.hasPendingBindings() || this.llDeeYesno.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four child-change bits, so a full invalidation stays
            // distinct from a reported child change; the assignment overwrites any earlier bits
            // rather than adding to them.
            this.mDirtyFlags = 16;
        }
        this.flTopTitle.invalidateAll();
        this.includeFreeLine.invalidateAll();
        this.includeLineLine.invalidateAll();
        this.llDeeYesno.invalidateAll();
        // Children are invalidated before the rebind is requested, so the scheduled pass finds
        // them dirty as well.
        requestRebind();
    }

    /**
     * The layout declares no variables, so every variable ID is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes a change notification by the local field ID of each child: 0 is free detail, 1 line
     * detail, 2 fee yes/no and 3 top title; any other ID is ignored and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeFreeL((IncludeFreeDetailBinding) object, fieldId);
            case 1:
                return onChangeIncludeLineL((IncludeLineDetailBinding) object, fieldId);
            case 2:
                return onChangeLlDeeYesno((IncludeFeeYesnoBinding) object, fieldId);
            case 3:
                return onChangeFlTopTitle((TopTitleDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field ID 0 sets bit 1 and returns true. For example, fieldId 5 returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeIncludeFreeL(IncludeFreeDetailBinding includeFreeDetailBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule with bit 2: a notification with field ID 0 turns flags 0 into 2, or
     * flags 1 into 3.
     */
    private boolean onChangeIncludeLineL(IncludeLineDetailBinding includeLineDetailBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Follows the same rule with bit 4, so flags 3 become 7 after a field ID 0 notification.
     */
    private boolean onChangeLlDeeYesno(IncludeFeeYesnoBinding includeFeeYesnoBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Follows the same rule with bit 8, the highest child bit, just below the full-invalidation
     * bit 16.
     */
    private boolean onChangeFlTopTitle(TopTitleDetailBinding topTitleDetailBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during this pass land
     * in a fresh word. Nothing in this class writes to its own views, so the pass flushes the four
     * children in a fixed order: top title, free detail, line detail, fee yes/no.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.flTopTitle.executePendingBindings();
        this.includeFreeLine.executePendingBindings();
        this.includeLineLine.executePendingBindings();
        this.llDeeYesno.executePendingBindings();
    }

    /**
     * Inflates through DataBindingUtil with the default binding component.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate activity_order_detail under the given parent and return its
     * binding; the cast holds only when that layout maps to this class.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the resulting root.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    public static ActivityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is the activity_order_detail layout marker. Any other tag,
     * including null, throws a RuntimeException that names the tag found.
     */
    public static ActivityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_order_detail_0".equals(view.getTag())) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
