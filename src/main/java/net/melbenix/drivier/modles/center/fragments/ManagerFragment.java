/*
 * Builds the driver's personal-center screen. It fetches the driver profile from the server, fills
 * the header and menu rows, caches the model in UserInfoManager, and sends each menu tap to a
 * screen chosen by the driver's role. Refreshes come from lazyLoad, onResume and the two event-bus
 * subscribers. Each of them calls getdriverinfo, which passes the result to isChina and then, for
 * regions 1 and 2, to setData. The fields that setData fills are read later by onClick,
 * skipCarManager and setRloeState, so taps before the first successful load act on the defaults.
 */
package net.melbenix.drivier.modles.center.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.FragmentManageBinding;
import net.melbenix.drivier.modles.acount.SelectInOutActivity;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.AboutUsAcitivity;
import net.melbenix.drivier.modles.center.InvonetiveActivity;
import net.melbenix.drivier.modles.center.MyCouponActivity;
import net.melbenix.drivier.modles.center.MyGradesActivity;
import net.melbenix.drivier.modles.center.MyStateActivity;
import net.melbenix.drivier.modles.center.NoticeActivity;
import net.melbenix.drivier.modles.center.SettingActivity;
import net.melbenix.drivier.modles.center.account.AccountListActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarListActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthLookActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthOneActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverRegiNoActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverRegiOkActivity;
import net.melbenix.drivier.modles.center.driverinfo.DriverInfoActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.ManagerAd;
import net.melbenix.drivier.modles.center.modles.getADLink;
import net.melbenix.drivier.modles.mencarleave.CarTeamManageActivity;
import net.melbenix.drivier.modles.sericuits.AccountSecuritActvity;
import net.melbenix.drivier.modles.withdrawal.AccountMoneyActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

import org.simple.eventbus.Subscriber;

/**
 * Description:个人中心
 */

public class ManagerFragment extends LazyFragment<FragmentManageBinding> {
    /**
     * Copied from the server model on each load and passed as-is to the balance and
     * withdrawal-account screens.
     */
    private int hasPayPassword = 0;//是否已设置过支付密码
    /**
     * True only when the loaded role is 6. It makes the car-management row open team management
     * instead of the per-role car flow.
     */
    public boolean isCarTeam = false;
    /**
     * Held so the state row can pass the last loaded points and service score to MyStateActivity
     * without another request.
     */
    private int driverPoints = 0;
    private float serverScore = 0;
    /**
     * Only the first lazyLoad shows the loading dialog; later loads are silent.
     */
    private boolean isfirstload = true;
    private String driverName;
    private int sexType;
    private String cardInfo;
    /**
     * Starts at 0, which matches no role case. Until a profile loads, the role-dependent rows, the
     * car row and the role label do nothing.
     */
    private int userRoleNew;
    /**
     * Filled by splitting the server's refuse-reason string on '#'. It is shown by the rejection
     * screen and the account-security screen.
     */
    private ArrayList<String> refuseReason;
    /**
     * Region value from the model; 1 selects service-standard page 15, and any other value selects
     * page 2.
     */
    private int isChain;
    /**
     * -1 until a profile has been loaded; it is passed unchanged to the settings screen.
     */
    private int authClass = -1;//用户权限

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // Every view in this array routes its clicks into onClick, which then dispatches on the
        // view id. The subscriptions are kept in mSubscription together with the network calls.
        View clickV[] = {binding.mvMyIntegral, binding.mvMyCoupon, binding.imgManageSetting, binding.mvMyState, binding.mvAcountMoney, binding.mvWithdraw, binding.mvAcountSecuit, binding.mvSeverStandard, binding.framDriverInfo, binding.mvServerQuestion, binding.frlayoutDriverAuth, binding.imgAd, binding.frlayoutDriverAuths};
        for (View vs : clickV) {
            mSubscription.add(RxView.clicks(vs).subscribe(unused -> onClick(vs)));
        }
        mSubscription.add(RxView.clicks(binding.mvShareFriend).subscribe(unused -> InvonetiveActivity.lunch(mActivity)));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_manager_message:
                NoticeActivity.lunch(mActivity, 0);
                break;
            case R.id.img_manage_setting:
                SettingActivity.lunch(mActivity, authClass);
                break;
            case R.id.fram_driver_info:
                // Role routing: 1 goes to the first auth step, 3 and 4 to the waiting page, and 5
                // to the rejection page with reasons. Roles 2, 6 and 7 depend on the cached
                // legalizeComplete: 1 opens driver info and 0 restarts auth. Any other value does
                // nothing.
                switch (userRoleNew) {
                    case 1:
                        //先显示新手级别认证页面
                        DriverAuthOneActivity.launch(mActivity);
                        break;
                    case 2:
                    case 6:
                    case 7:
                        if (UserInfoManager.getDriverInfo().getLegalizeComplete() == 1) {
                            DriverInfoActivity.launch(mActivity, isChain, userRoleNew);
                        } else if (UserInfoManager.getDriverInfo().getLegalizeComplete() == 0) {
                            //新手认证未完成
                            DriverAuthOneActivity.launch(mActivity);
                        }
                        break;
                    case 3:
                    case 4:
                        //认证等待确认页面
                        DriverRegiOkActivity.launch(mActivity);
                        break;
                    case 5:
                        //认证失败页面
                        DriverRegiNoActivity.launch(mActivity, refuseReason);
                        break;
                }
                break;
            case R.id.frlayout_driver_auths:
                // Same role routing as the driver-info row, except that a completed auth for roles
                // 2, 6 or 7 opens the read-only auth view.
                switch (userRoleNew) {
                    case 1:
                        //先显示新手级别认证页面
                        DriverAuthOneActivity.launch(mActivity);
                        break;
                    case 2:
                    case 6:

                    case 7:
                        if (UserInfoManager.getDriverInfo().getLegalizeComplete() == 1) {
                            Intent intent = new Intent(getActivity(), DriverAuthLookActivity.class);
                            startActivity(intent);
                        } else if (UserInfoManager.getDriverInfo().getLegalizeComplete() == 0) {
                            //新手认证未完成
                            DriverAuthOneActivity.launch(mActivity);
                        }
                        break;
                    case 3:
                    case 4:
                        //认证等待确认页面
                        DriverRegiOkActivity.launch(mActivity);
                        break;
                    case 5:
                        //认证失败页面
                        DriverRegiNoActivity.launch(mActivity, refuseReason);
                        break;

                }
                break;
            case R.id.frlayout_driver_auth:
                // Team accounts (role 6) go straight to team management; every other role goes
                // through skipCarManager's role checks.
                if (!isCarTeam) {
                    skipCarManager();
                } else {
                    CarTeamManageActivity.launch(mActivity);
                }

                break;
            case R.id.mv_my_state:
                MyStateActivity.lunch(mActivity, driverPoints, serverScore);
                break;
            case R.id.mv_my_integral:
                MyGradesActivity.lunch(mActivity);
                break;
            case R.id.mv_acount_money:
                AccountMoneyActivity.lunch(mActivity, hasPayPassword);
                break;
            case R.id.mv_acount_secuit:
                AccountSecuritActvity.lunch(mActivity, userRoleNew, refuseReason, driverName, sexType, cardInfo);
                break;
            case R.id.mv_withdraw:
                AccountListActivity.lunch(mActivity, hasPayPassword);
                break;
            case R.id.mv_my_coupon:
                MyCouponActivity.lunch(mActivity, "", "");
                break;
            case R.id.mv_sever_standard:
                // For example, isChain 2 opens page 2, while isChain 1 opens page 15.
                AboutUsAcitivity.lunch(mActivity, isChain == 1 ? 15 : 2);
                break;
            case R.id.mv_server_question:
                AboutUsAcitivity.lunch(mActivity, 5);//常见问题
                break;

            case R.id.img_ad:
                getADURL();

                break;
            default:
                break;
        }
    }

    /**
     * A null model is ignored, so the screen and cached profile keep their previous values.
     */
    private void setData(DriverInfoModel model) {
        if (model != null) {
            isCarTeam = model.getUserRoleNew() == 6;
            driverName = model.getContactName();
            // The card text is built only when both the card type id and name are present, as
            // "TypeName:IdCard"; otherwise it is empty.
            if (!TextUtils.isEmpty(model.getCardTypeId()) && !TextUtils.isEmpty(model.getCardTypeName())) {
                cardInfo = model.getCardTypeName() + ":" + model.getIdCard();
            } else {
                cardInfo = "";
            }
            sexType = model.getFemale();
            userRoleNew = model.getUserRoleNew();
            refuseReason = StringUtil.splitTrim(model.getRefuseReason(), "#");
            isChain = model.getIsChina();
            ImgUtils.loadUserLogoImg(getContext(), model.getUserFace(), binding.imgUserHead);

            // Compares the previously cached profile with the new one. Moving into or out of team
            // role 6 logs out and returns before anything is cached. For example, cached role 6
            // and new role 2 ends the session.
            if (UserInfoManager.getDriverInfo() != null && UserInfoManager.getDriverInfo().getUserId() > 0) {
                //判断车队账号切换
                if (UserInfoManager.getDriverInfo().getUserRoleNew() == 6 && model.getUserRoleNew() != 6) {
                    AppManager.logout(getActivity());
                    return;
                } else if (model.getUserRoleNew() == 6 && UserInfoManager.getDriverInfo().getUserRoleNew() != 6) {
                    AppManager.logout(getActivity());
                    return;
                }
            }
            //用户可以切换账号，SignMergeOrder若发生变化，则需要重新登录
            if (!TextUtils.isEmpty(UserInfoManager.getDriverInfo().getSignMergeOrder())&& !model.getSignMergeOrder().equals(UserInfoManager.getDriverInfo().getSignMergeOrder())) {
                AppManager.logout(getActivity());
            }
            //判断用户账号状态是否正常
            if (model.getStatus()!=1) {
                AppManager.logout(getActivity());
            }
            // The cache is updated before setRloeState runs, so the role label reads the new
            // legalizeComplete rather than the old one.
            UserInfoManager.setDriverInfo(model);
            binding.tvUserId.setText("UID：" + model.getUserId());
            // Team roles 6 and 7 show the team name in the header; all other roles show the
            // contact name.
            if (userRoleNew == 6 || userRoleNew == 7) {
                binding.tvUsername.setText(model.getTeamName());
            } else {
                binding.tvUsername.setText(model.getContactName());
            }


            //车辆管理文字
            binding.frlayoutDriverAuth.setTitle(R.string.title_my_car);
            setRloeState(userRoleNew, binding.tvDriverStates);
            binding.tvStage.setText(model.getDriverClassName());
            driverPoints = model.getDriverPoints();
            binding.tvIntegral.setText(driverPoints + "");
            binding.tvAccountMoney.setText(model.getAccountRemain());
            binding.tvDrawAccount.setText(String.valueOf(model.getAccountCount()));
            hasPayPassword = model.getHasPayPassword();

            serverScore = model.getServiceScore();
            UserInfoManager.setUserLogo(model.getUserFace());
            authClass = model.getAuthClass();

            // The banner is loaded only when activitystatus is 1; otherwise it is hidden and keeps
            // its layout space.
            if (model.getActivitystatus() == 1) {
                //广告
                LoadAdInfo(model.getPagelist());

            } else {
                binding.imgAd.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * 设置角色
     *
     * @param userRoleNew
     */
    private void setRloeState(int userRoleNew, TextView tv) {
        // Maps the role to a label and colour. A role outside 1 to 7 leaves the text view
        // unchanged.
        switch (userRoleNew) {
            case 1:
                tv.setText(R.string.driver_role_1);
                tv.setTextColor(getResources().getColor(R.color.c_3da3ff));
                break;
            case 2:
            case 6:
            case 7:
                // Reads the cached profile, which setData has already replaced, and checks isTeam
                // to pick between the team label and the driver label.
                if (UserInfoManager.getDriverInfo().getLegalizeComplete() == 1) {
                    if (UserInfoManager.isTeam()) {
                        tv.setText("车队");
                        tv.setTextColor(getResources().getColor(R.color.c_2b2d3a));
                    } else {
                        tv.setText(R.string.driver_role_2);
                        tv.setTextColor(getResources().getColor(R.color.c_2b2d3a));
                    }
                } else {
                    //新手完善认证信息
                    tv.setText("认证信息待完善");
                    tv.setTextColor(getResources().getColor(R.color.c_2b2d3a));
                }

                break;
            case 3:
            case 4:
                tv.setText(R.string.driver_role_3or4);
                tv.setTextColor(getResources().getColor(R.color.c_3da3ff));
                break;
            case 5:
                tv.setText(R.string.driver_role_5);
                tv.setTextColor(getResources().getColor(R.color.c_3da3ff));
                break;
        }
    }

    /**
     * 跳转车辆管理
     */
    private void skipCarManager() {
        // Role 1 gets a confirm dialog instead of navigation. Roles 3 to 5 reuse the same waiting
        // and rejection pages as the driver-info row.
        switch (userRoleNew) {
            case 1:
                showWarnListens("您尚未进行司导认证,是否认证?", view -> DriverAuthOneActivity.launch(mActivity));
                break;
            case 2:
            case 6:
            case 7:
                MyCarListActivity.launch(mActivity, true, false, false);
                break;
            case 3:
            case 4:
                //认证等待确认页面
                DriverRegiOkActivity.launch(mActivity);
                break;
            case 5:
                //认证失败页面
                DriverRegiNoActivity.launch(mActivity, refuseReason);
                break;
        }
    }


    /**
     * 提醒
     *
     * @param content
     */
    private void showWarnListens(String content, CommonDialog.OnNegativeListener onNegativeListener) {

        // The dialog is shown only while the host activity is not finishing, so a tap during
        // teardown shows nothing. The confirm action is wired to the dialog's negative button.
        if (!mActivity.isFinishing()) {
            CommonDialog commonDialog = new CommonDialog(mActivity).builder().setTitle("提示")
                    .setContentMsg(content)
                    .setNegativeBtn("立即认证", onNegativeListener
                            , false);
            commonDialog.show();
        }
    }


    @Override
    protected void onInvisible() {

    }

    /**
     * The loading dialog is possible only when the host is a BaseActivity. The flag is passed
     * through to isChina, and errors are only printed.
     */
    public void getdriverinfo(boolean showdialog, int flag) {
        if (showdialog && mActivity instanceof BaseActivity)
            ((BaseActivity) mActivity).showLoadingDialog();
        BaseRequestNew baseRequest = CreateBaseRequest.getUserCenter("getDriverInfo", "");
        mSubscription.add(RetrofitUtils.getLoaderServer().getDriverInfo(baseRequest)
                .compose(RxTransformerHelper.applySchedulerResult(mActivity)).subscribe(data -> {
                            isChina(data, flag);
                        }, throwable -> throwable.printStackTrace()
                        )
        );
    }

    private void isChina(DriverInfoModel driverInfoModel, int flag) {
        // The region number is compared as text. "0" opens the in/out selection screen with 10
        // when the flag is 0, or with 0 when the flag is 1. "1" and "2" go to setData. Any other
        // value is dropped. For example, onResume with region 0 launches the selection screen with
        // 10.
        String isChina = driverInfoModel.getIsChina() + "";
        switch (isChina) {
            case "0":
                if (flag == 0) {
                    SelectInOutActivity.launch(mActivity, 10);
                } else if (flag == 1) {
                    SelectInOutActivity.launch(mActivity, 0);
                }

                break;
            case "1":
            case "2":
                setData(driverInfoModel);
                break;
        }
    }

    private void LoadAdInfo(List<ManagerAd> data) {
        // Only the first ad in the list is used. The banner becomes visible when the image is
        // ready and invisible when loading fails. Both listeners return false, so Glide still
        // performs its default handling.
        if (data != null && data.size() > 0) {
            ManagerAd managerAd = data.get(0);
            if (managerAd != null) {
                Glide.with(this).load(managerAd.getPic())
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                binding.imgAd.setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                binding.imgAd.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(binding.imgAd);
            }


        }


    }

    /**
     * 点击广告获取URL
     */
    private void getADURL() {
        // The tap is counted before the network check, so it is recorded even when no request is
        // sent.
        AppManager.getInstance().UemOnEvent(mActivity, "mymanager_ad_count");
        if (!isNoNetwork()) {
            if (mActivity instanceof BaseActivity)
                ((BaseActivity) mActivity).showLoadingDialog();
            BaseRequestNew baseRequest = CreateBaseRequest.getUserCenter("activityLink", "");
            mSubscription.add(RetrofitUtils.getLoaderServer().activityLink(baseRequest)
                    .compose(RxTransformerHelper.applySchedulerResult(mActivity)).subscribe(data -> {
                                // The link screen opens only for a non-empty link; an empty result
                                // just ends the request.
                                if (!TextUtils.isEmpty(data.getLink())) {
                                    AboutUsAcitivity.lunch(mActivity, data.getLink());
                                }
                            }, throwable -> throwable.printStackTrace()
                            )
            );
        }
    }

    /**
     * After the pay password is set, the profile is reloaded silently with flag 1, so a region-0
     * result opens the selection screen with 0.
     */
    @Subscriber(tag = "setPasswdSuccess")//设置支付密码成功
    public void setPasswdSuccess(int success) {
        getdriverinfo(false, 1);
    }

    @Subscriber(tag = "updateCenter")
    public void updateCenter(int success) {
        getdriverinfo(false, 1);
    }

    /**
     * Each resume reloads without a dialog using flag 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        getdriverinfo(false, 0);
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the view exists, and passes isfirstload so that only the first lazy load
        // shows the loading dialog.
        if (mView != null) {
            getdriverinfo(isfirstload, 0);
            isfirstload = false;
        }
    }
}
