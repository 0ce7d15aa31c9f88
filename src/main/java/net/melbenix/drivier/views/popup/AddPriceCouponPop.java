/*
 * Side popup that lists either add-price coupons or the user's cars over one pull-to-refresh
 * XListView, chosen by the type passed to the constructor. The mode decides which adapter is
 * created and which of the two listener interfaces receives events. Paging is handed to the
 * caller: onRefresh asks for way 1 and onLoadMore for way 2. The caller answers through
 * setAddPriceCoupon or setMyCarListData with the same way, so way 1 replaces the list and way 2
 * appends to it. Confirm, back and "no use" taps all pass through onClick and are told apart by
 * view id.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopAddpriceCouponBinding;
import net.melbenix.drivier.modles.center.adapters.SelectCarApdapter;
import net.melbenix.drivier.modles.center.adapters.SelectCouponAdapter;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.center.modles.CarModel;
import net.melbenix.drivier.modles.center.modles.CouponEntity;
import net.melbenix.drivier.modles.center.modles.CouponModel;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.views.xlistview.XListView;

public class AddPriceCouponPop extends BasePopupWindow implements XListView.IXListViewListener {

    public int getType() {
        return mType;
    }

    /**
     * Any type other than SELECT_PRICE is handled as car mode throughout.
     */
    public static final int SELECT_PRICE = 2;

    public static final int SELECT_CAR = 1;

    private int mType;
    private PopAddpriceCouponBinding binding;

    public ChoiceCouponListListener getChoiceCouponListListener() {
        return choiceCouponListListener;
    }

    public void setChoiceCouponListListener(ChoiceCouponListListener choiceCouponListListener) {
        this.choiceCouponListListener = choiceCouponListListener;
    }

    private ChoiceCouponListListener choiceCouponListListener;
    /**
     * Created only in coupon mode and left null in car mode, so every coupon-only path must stay
     * behind a SELECT_PRICE check.
     */
    private SelectCouponAdapter commonCouponAdapter;

    public AddPriceCouponPop(Activity context, int type) {
        super(context);
        mType = type;
        // mType is assigned first because initLayout branches on it to pick the adapter, the
        // empty-state text and the visible buttons.
        initLayout();
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }


    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_addprice_coupon, null, false);
        return binding.getRoot();
    }

    @Override
    public View getAnimaView() {
        return null;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                if (mType == SELECT_PRICE) {
                    if (choiceCouponListListener != null) {

                        // If the list is empty the listener gets null. Otherwise it gets the item
                        // at the adapter's current selection index.
                        choiceCouponListListener.choiceData(commonCouponAdapter.getCount() > 0 ? commonCouponAdapter.getItem(commonCouponAdapter.mSelectItem) : null);
                    }
                } else {
                    if (mChoiceCarListener != null) {
                        mChoiceCarListener.choiceData(mSelectCarAdapter.getCount() > 0 ? mSelectCarAdapter.getItem(mSelectCarAdapter.mSelectItem) : null);
                    }
                }
                break;
            case R.id.rlayout_addPriceCoupon:
                if (mType == SELECT_PRICE) {
                    if (choiceCouponListListener != null) {
                        choiceCouponListListener.back();
                    }
                } else {
                    if (mChoiceCarListener != null) {
                        mChoiceCarListener.back();
                    }
                }
                break;
            case R.id.btn_no_use:
                // The "no use" button is shown only in coupon mode, and this check keeps car mode
                // from reporting it.
                if (choiceCouponListListener != null && mType == SELECT_PRICE) {
                    choiceCouponListListener.noUse();
                }
                break;
        }

    }


    @Override
    protected void initLayout() {
        super.initLayout();
        setAnimotionStyle(R.style.AnimLeft);
        if (mType == SELECT_PRICE) {
            binding.btnNoUse.setVisibility(View.VISIBLE);
            commonCouponAdapter = new SelectCouponAdapter(mContext);
            binding.listAddPriceCoupon.setAdapter(commonCouponAdapter);
            binding.listAddPriceCoupon.setXListViewListener(this);
            binding.listAddPriceCoupon.setPullLoadEnable(true);
            binding.tvEmpty.setText("暂无可用加价券");
            binding.ivEmpty.setImageResource(R.mipmap.wjjq);
            binding.listAddPriceCoupon.setOnItemClickListener((parent, view, position, id) -> {
                // List positions sit one above adapter indices, so tapping position 1 selects item
                // 0. Only a coupon whose status equals 1 becomes selected; any other coupon shows
                // a toast and leaves the selection unchanged.
                CouponEntity couponEntity = commonCouponAdapter.getItem(position - 1);
                if (couponEntity != null && couponEntity.getStatus() == 1) {
                    commonCouponAdapter.setmSelectItem(position - 1);
                } else {
                    ToastUtil.show(mContext, "该加价券已使用或已过期");
                }
            });
        } else {

            binding.btnNoUse.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            mSelectCarAdapter = new SelectCarApdapter(mContext);
            binding.listAddPriceCoupon.setAdapter(mSelectCarAdapter);
            binding.listAddPriceCoupon.setXListViewListener(this);
            binding.listAddPriceCoupon.setPullLoadEnable(true);
            binding.tvEmpty.setText("暂无可接此单车辆");
            binding.ivEmpty.setImageResource(R.mipmap.wkycl);
            binding.listAddPriceCoupon.setOnItemClickListener((parent, view, position, id) -> {
                CarList car = mSelectCarAdapter.getItem(position - 1);
                if (car != null) {

                    mSelectCarAdapter.setSelectItem(position - 1);
                }
            });

        }
        // All three controls send their taps to onClick.
        View[] views = new View[]{binding.btnNoUse,
                binding.rlayoutAddPriceCoupon,
                binding.btnSure};
        for (View view : views) {
            RxView.clicks(view).subscribe(aVoid -> onClick(view));
        }
    }

    /**
     * Fills coupon mode and relies on commonCouponAdapter, which exists only in that mode. The
     * count label shows data.getAllCount() rather than the number of items received: with an
     * allCount of 35 and a page of 10, it reads 35. An empty page with Loadway 1 shows the empty
     * state with a count of 0, while with Loadway 2 it only shows a toast.
     */
    public void setAddPriceCoupon(CouponModel data, String price, int Loadway) {
        int useNum;

        binding.tvPrice.setText("¥ " + price);
        if (data != null && data.getCouponKeyList() != null && data.getCouponKeyList().size() > 0) {
            useNum = data.getAllCount();
            setAddPriceCoupoVisible(true);
            binding.tvPriceNum.setText(String.format("加价券(%s)", useNum));
            if (Loadway == 1) {
                commonCouponAdapter.setList(data.getCouponKeyList());
            } else if (Loadway == 2) {
                commonCouponAdapter.addList(data.getCouponKeyList());
            }
        } else {
            if (Loadway == 1) {
                binding.tvPriceNum.setText(String.format("加价券(%s)", 0));
                setAddPriceCoupoVisible(false);
            } else if (Loadway == 2) {
                ToastUtil.show(mContext, "没有更多了");
            }
        }
    }

    private SelectCarApdapter mSelectCarAdapter;

    /**
     * Car-mode counterpart with the same way values, and it relies on mSelectCarAdapter, which
     * only car mode creates. An empty first page shows the empty state; an empty later page only
     * shows a toast.
     */
    public void setMyCarListData(CarModel data, String price, int way) {
        int useNum;
        binding.tvPrice.setText("¥ " + price);
        if (data != null && data.getCarList() != null && data.getCarList().size() > 0) {
            // Here the label shows the number of cars listed in the adapter after this page is
            // applied.
            useNum = data.getCarList().size();
            setAddPriceCoupoVisible(true);
            binding.btnSure.setEnabled(useNum > 0);
            if (way == 1) {
                mSelectCarAdapter.setList(data.getCarList());
            } else if (way == 2) {
                mSelectCarAdapter.addList(data.getCarList());
            }
            // For example, 10 cars already listed plus an appended page of 5 shows 15.
            binding.tvPriceNum.setText(String.format("我的车辆(%s)", mSelectCarAdapter.getCount()));
        } else {
            if (way == 1) {
                binding.tvPriceNum.setText(String.format("我的车辆(%s)", 0));
                setAddPriceCoupoVisible(false);
            } else if (way == 2) {
                ToastUtil.show(mContext, "没有更多了");
            }

        }
    }


    /**
     * 提示没有加价券
     */
    private void setAddPriceCoupoVisible(boolean isShow) {
        // Swaps between the list and the empty panel. In coupon mode the "no use" button and its
        // divider follow the list, so they disappear when there are no coupons.
        binding.listAddPriceCoupon.setVisibility(isShow ? View.VISIBLE : View
                .GONE);
        binding.llEmpty.setVisibility(isShow ? View.GONE : View.VISIBLE);
        if (mType == SELECT_PRICE) {
            binding.btnNoUse.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.viewLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        if (mType == SELECT_PRICE) {
            if (choiceCouponListListener != null) {
                choiceCouponListListener.requestCouponListData(1);
            }
        } else {
            if (mChoiceCarListener != null) {
                mChoiceCarListener.requestCarListData(1);
            }
        }
        // Refresh is stopped right after the request is sent, whether or not a listener is set;
        // the new data arrives later through the setters.
        binding.listAddPriceCoupon.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        if (mType == SELECT_PRICE) {
            if (choiceCouponListListener != null) {
                choiceCouponListListener.requestCouponListData(2);
                // Load-more is stopped only when a listener is present to receive the request.
                binding.listAddPriceCoupon.stopLoadMore();
            }
        } else {
            if (mChoiceCarListener != null) {
                mChoiceCarListener.requestCarListData(2);
                binding.listAddPriceCoupon.stopLoadMore();
            }
        }
    }

    /**
     * Coupon-mode callbacks. requestCouponListData receives way 1 on refresh and way 2 for the
     * next page.
     */
    public interface ChoiceCouponListListener {
        void choiceData(CouponEntity data);

        void requestCouponListData(int way);

        void back();

        void noUse();
    }

    /**
     * Car-mode callbacks, with the same way values passed to requestCarListData.
     */
    public interface ChoiceCarListListener {
        void choiceData(CarList data);

        void requestCarListData(int way);

        void back();


    }

    private ChoiceCarListListener mChoiceCarListener;

    public void setChoiceCarListListener(ChoiceCarListListener choiceCarListListener) {
        mChoiceCarListener = choiceCarListListener;
    }
}
