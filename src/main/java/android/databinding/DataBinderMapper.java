/*
 * Maps Android layout resource ids and view tag strings to generated data-binding classes through
 * three independent lookups. getDataBinder switches on a layout id and returns what that layout's
 * generated class produces from bind(view, bindingComponent), or null for ids it does not list;
 * the View[] overload returns null for every input. getLayoutId turns a tag string of the form
 * "layout/<name>_0" into the matching R.layout constant, or 0 for null or unrecognised tags, and
 * its results are drawn from the same R.layout constants that getDataBinder switches on.
 * convertBrIdToString turns a small integer property id into its name by position in the fixed
 * array held by InnerBrLookup. No instance state is kept; every answer depends only on the
 * arguments and on constants.
 */
package android.databinding;

import android.view.View;

import net.melbenix.drivier.R;
import net.melbenix.drivier.databinding.ActivityAboutusBinding;
import net.melbenix.drivier.databinding.ActivityAccountDetailBinding;
import net.melbenix.drivier.databinding.ActivityAccountMainBinding;
import net.melbenix.drivier.databinding.ActivityAccountMoneyBinding;
import net.melbenix.drivier.databinding.ActivityAccountSercuritBinding;
import net.melbenix.drivier.databinding.ActivityAddAccounttypeBinding;
import net.melbenix.drivier.databinding.ActivityAddCartypeBinding;
import net.melbenix.drivier.databinding.ActivityAddDriverBinding;
import net.melbenix.drivier.databinding.ActivityAddTypeAccountBinding;
import net.melbenix.drivier.databinding.ActivityAddcarInfoBinding;
import net.melbenix.drivier.databinding.ActivityApayBillBinding;
import net.melbenix.drivier.databinding.ActivityAssignDriverBinding;
import net.melbenix.drivier.databinding.ActivityAssignedCarBinding;
import net.melbenix.drivier.databinding.ActivityCarteamManageBinding;
import net.melbenix.drivier.databinding.ActivityChoiceCarModelBinding;
import net.melbenix.drivier.databinding.ActivityContactMethodBinding;
import net.melbenix.drivier.databinding.ActivityCountryListBinding;
import net.melbenix.drivier.databinding.ActivityCustomerEvaluateBinding;
import net.melbenix.drivier.databinding.ActivityDriverAuthOneBinding;
import net.melbenix.drivier.databinding.ActivityDriverAuthTwoBinding;
import net.melbenix.drivier.databinding.ActivityDriverCertifiOkresultBinding;
import net.melbenix.drivier.databinding.ActivityDriverCertifyNoBinding;
import net.melbenix.drivier.databinding.ActivityDriverDetailBinding;
import net.melbenix.drivier.databinding.ActivityDriverInfoBinding;
import net.melbenix.drivier.databinding.ActivityDriverManageListBinding;
import net.melbenix.drivier.databinding.ActivityDriverOrderBinding;
import net.melbenix.drivier.databinding.ActivityDriverStateBinding;
import net.melbenix.drivier.databinding.ActivityDriverauthLookBinding;
import net.melbenix.drivier.databinding.ActivityEulvGuestorBinding;
import net.melbenix.drivier.databinding.ActivityExchangePhoneBinding;
import net.melbenix.drivier.databinding.ActivityForgetpsdBinding;
import net.melbenix.drivier.databinding.ActivityGuideBinding;
import net.melbenix.drivier.databinding.ActivityHelporderTitleBinding;
import net.melbenix.drivier.databinding.ActivityIdentityVerifyBinding;
import net.melbenix.drivier.databinding.ActivityInoutDetailBinding;
import net.melbenix.drivier.databinding.ActivityListAccountBinding;
import net.melbenix.drivier.databinding.ActivityListMyCarBinding;
import net.melbenix.drivier.databinding.ActivityLiveCityBinding;
import net.melbenix.drivier.databinding.ActivityLoginBinding;
import net.melbenix.drivier.databinding.ActivityMainBinding;
import net.melbenix.drivier.databinding.ActivityMyGradesBinding;
import net.melbenix.drivier.databinding.ActivityMycarAddnextBinding;
import net.melbenix.drivier.databinding.ActivityMycarInfoBinding;
import net.melbenix.drivier.databinding.ActivityMycouponBinding;
import net.melbenix.drivier.databinding.ActivityNoticeBinding;
import net.melbenix.drivier.databinding.ActivityOrderCompleteBinding;
import net.melbenix.drivier.databinding.ActivityOrderDetailBinding;
import net.melbenix.drivier.databinding.ActivityOrderFlowBinding;
import net.melbenix.drivier.databinding.ActivityPayScanBinding;
import net.melbenix.drivier.databinding.ActivityPhoneNumBinding;
import net.melbenix.drivier.databinding.ActivityPreviewBinding;
import net.melbenix.drivier.databinding.ActivityReceiveOrderCityBinding;
import net.melbenix.drivier.databinding.ActivityRegisterBinding;
import net.melbenix.drivier.databinding.ActivityRelatedrvierListBinding;
import net.melbenix.drivier.databinding.ActivityResetDrawpwdBinding;
import net.melbenix.drivier.databinding.ActivitySelectAccountBinding;
import net.melbenix.drivier.databinding.ActivitySelectInoutBinding;
import net.melbenix.drivier.databinding.ActivitySelectMapBinding;
import net.melbenix.drivier.databinding.ActivitySelectProfessionBinding;
import net.melbenix.drivier.databinding.ActivityServerScoreBinding;
import net.melbenix.drivier.databinding.ActivityServiceCartypeBinding;
import net.melbenix.drivier.databinding.ActivityServiceLanguageBinding;
import net.melbenix.drivier.databinding.ActivityServiceSecurityRatingBinding;
import net.melbenix.drivier.databinding.ActivitySettingBinding;
import net.melbenix.drivier.databinding.ActivitySetupdateContactMethodBinding;
import net.melbenix.drivier.databinding.ActivityShareBinding;
import net.melbenix.drivier.databinding.ActivityUpdateLoginDrawPwdBinding;
import net.melbenix.drivier.databinding.ActivityWelcomeBinding;
import net.melbenix.drivier.databinding.ActivityWithdrawalBinding;
import net.melbenix.drivier.databinding.ActivityWithdrawalRegiBinding;
import net.melbenix.drivier.databinding.ActvityRouteDeatilsBinding;
import net.melbenix.drivier.databinding.ChatListBinding;
import net.melbenix.drivier.databinding.CommenAddcarPhotoNewBinding;
import net.melbenix.drivier.databinding.CommenCarOhotoSelectBinding;
import net.melbenix.drivier.databinding.CommonBlueTitleBinding;
import net.melbenix.drivier.databinding.CommonCarAuditStateBinding;
import net.melbenix.drivier.databinding.CommonCouponListBinding;
import net.melbenix.drivier.databinding.CommonFramTextItemBinding;
import net.melbenix.drivier.databinding.CommonGetmoenyPasswordBinding;
import net.melbenix.drivier.databinding.CommonItemOrderBinding;
import net.melbenix.drivier.databinding.CommonPromptLayoutBinding;
import net.melbenix.drivier.databinding.CommonSearchBinding;
import net.melbenix.drivier.databinding.CommonWhiteTitleBinding;
import net.melbenix.drivier.databinding.FragmentDriverStateBinding;
import net.melbenix.drivier.databinding.FragmentDriverWebBinding;
import net.melbenix.drivier.databinding.FragmentManageBinding;
import net.melbenix.drivier.databinding.FragmentOnwayBinding;
import net.melbenix.drivier.databinding.FragmentOnwaysBinding;
import net.melbenix.drivier.databinding.IncludeAddDriverInfoBinding;
import net.melbenix.drivier.databinding.IncludeFeeYesnoBinding;
import net.melbenix.drivier.databinding.IncludeFreeDetailBinding;
import net.melbenix.drivier.databinding.IncludeLineDetailBinding;
import net.melbenix.drivier.databinding.IncludeOrderTypeBinding;
import net.melbenix.drivier.databinding.IncludePriceDetailBinding;
import net.melbenix.drivier.databinding.InoutLayoutBinding;
import net.melbenix.drivier.databinding.ItemActivityNoticeBinding;
import net.melbenix.drivier.databinding.ItemAssignRelateDriverBinding;
import net.melbenix.drivier.databinding.ItemAssignedCarBinding;
import net.melbenix.drivier.databinding.ItemCertifyNoBinding;
import net.melbenix.drivier.databinding.ItemCustomerEvalateBinding;
import net.melbenix.drivier.databinding.ItemDayContent2Binding;
import net.melbenix.drivier.databinding.ItemDeleteAccountBinding;
import net.melbenix.drivier.databinding.ItemDriverInfoItemBinding;
import net.melbenix.drivier.databinding.ItemDriverStateProgressBinding;
import net.melbenix.drivier.databinding.ItemEvalAdviceGuestBinding;
import net.melbenix.drivier.databinding.ItemEvalGuistBinding;
import net.melbenix.drivier.databinding.ItemExpenableBinding;
import net.melbenix.drivier.databinding.ItemGradeBinding;
import net.melbenix.drivier.databinding.ItemGridDontdoOrderBinding;
import net.melbenix.drivier.databinding.ItemGridMainDrawBinding;
import net.melbenix.drivier.databinding.ItemGridReceiveCityBinding;
import net.melbenix.drivier.databinding.ItemLineDetailBinding;
import net.melbenix.drivier.databinding.ItemLineDetailsBinding;
import net.melbenix.drivier.databinding.ItemListAccountdetailBinding;
import net.melbenix.drivier.databinding.ItemListCartypeSelectBinding;
import net.melbenix.drivier.databinding.ItemListChoiceCarModelOneBinding;
import net.melbenix.drivier.databinding.ItemListChoiceCarModelThreeBinding;
import net.melbenix.drivier.databinding.ItemListChoiceCarModelTwoBinding;
import net.melbenix.drivier.databinding.ItemListColorSelectBinding;
import net.melbenix.drivier.databinding.ItemListCouponBinding;
import net.melbenix.drivier.databinding.ItemListMycarBinding;
import net.melbenix.drivier.databinding.ItemListReceiveCityOneBinding;
import net.melbenix.drivier.databinding.ItemListReceiveCityTwoBinding;
import net.melbenix.drivier.databinding.ItemMessageNoticeBinding;
import net.melbenix.drivier.databinding.ItemOnwaysBinding;
import net.melbenix.drivier.databinding.ItemOrderFlowBinding;
import net.melbenix.drivier.databinding.ItemOrderStatisticsBinding;
import net.melbenix.drivier.databinding.ItemProfessionItemBinding;
import net.melbenix.drivier.databinding.ItemSelectAccountBinding;
import net.melbenix.drivier.databinding.ItemSelectCarBinding;
import net.melbenix.drivier.databinding.ItemSelectCouponBinding;
import net.melbenix.drivier.databinding.ItemServiceLanguageBinding;
import net.melbenix.drivier.databinding.LayoutAccountDrawBinding;
import net.melbenix.drivier.databinding.LayoutMainContentBinding;
import net.melbenix.drivier.databinding.LayoutMainDrawBinding;
import net.melbenix.drivier.databinding.LayoutSearchOrderCityBinding;
import net.melbenix.drivier.databinding.ListOrderBinding;
import net.melbenix.drivier.databinding.MainBottomBinding;
import net.melbenix.drivier.databinding.OrderKindMenuBinding;
import net.melbenix.drivier.databinding.PopAddpriceCouponBinding;
import net.melbenix.drivier.databinding.PopColorSelectBinding;
import net.melbenix.drivier.databinding.PopInputKiloBinding;
import net.melbenix.drivier.databinding.PopInputReasonBinding;
import net.melbenix.drivier.databinding.PopOrderNumBinding;
import net.melbenix.drivier.databinding.PopOrderServiceBinding;
import net.melbenix.drivier.databinding.PopRefuseOrderBinding;
import net.melbenix.drivier.databinding.PopWithdrawPwdBinding;
import net.melbenix.drivier.databinding.PopupAddcarCheckBinding;
import net.melbenix.drivier.databinding.PopupSelectUsetimeBinding;
import net.melbenix.drivier.databinding.ShareBinding;
import net.melbenix.drivier.databinding.TopInfoToastBinding;
import net.melbenix.drivier.databinding.TopTitleDetailBinding;
import net.melbenix.drivier.databinding.ViewReplaceLettersBinding;
import net.melbenix.drivier.databinding.WithdrawLayoutBinding;

/**
 * Package-private, so only code in android.databinding can call it; it declares no instance
 * fields, so every instance gives identical answers and one instance can serve any number of
 * lookups.
 */
class DataBinderMapper {
  /**
   * Compile-time constant fixed at 14; because it is static final int with a literal value, Java
   * inlines it into any class that reads it, so a change here only reaches those readers once they
   * are recompiled.
   */
  final static int TARGET_MIN_SDK = 14;
  /**
   * Nothing to set up: all three lookups read only switch constants, literal strings and the
   * nested key array.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the generated binding class solely from layoutId and passes view and bindingComponent to
   * its static bind method unchanged, so the concrete type of the result is fixed by the id. For
   * example, R.layout.activity_login goes to ActivityLoginBinding.bind(view, bindingComponent) and
   * its result is returned as a ViewDataBinding. Nothing here inspects view to confirm it was
   * inflated from that layout; pairing the right view with the right id is the caller's job.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires every case label to be a compile-time constant, so this only compiles while
    // the R.layout fields are constant; two layouts sharing one id value would also fail to
    // compile as duplicate labels.
    switch(layoutId) {
        // Cases are listed in alphabetical order of layout name; order has no effect on which case
        // runs, because each case returns immediately and none falls through to the next.
        case  R.layout.activity_aboutus:{
          return ActivityAboutusBinding.bind(view, bindingComponent);
        }
        // activity_account_detail, activity_account_main and activity_account_money are three
        // separate ids with three separate binding classes; passing one of these views with
        // another's id would still reach a bind call, just the wrong one.
        case  R.layout.activity_account_detail:{
          return ActivityAccountDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_account_main:{
          return ActivityAccountMainBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_account_money:{
          return ActivityAccountMoneyBinding.bind(view, bindingComponent);
        }
        // The name activity_account_sercurit is used exactly as the resource and its generated
        // class are named; the matching tag string in getLayoutId carries the same spelling, and
        // any rename has to change both places.
        case  R.layout.activity_account_sercurit:{
          return ActivityAccountSercuritBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_add_accounttype:{
          return ActivityAddAccounttypeBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_add_cartype:{
          return ActivityAddCartypeBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_add_driver:{
          return ActivityAddDriverBinding.bind(view, bindingComponent);
        }
        // activity_add_type_account and activity_add_accounttype are distinct resources despite
        // the similar names, each with its own case here and its own tag in getLayoutId.
        case  R.layout.activity_add_type_account:{
          return ActivityAddTypeAccountBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_addcar_info:{
          return ActivityAddcarInfoBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_apay_bill:{
          return ActivityApayBillBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_assign_driver:{
          return ActivityAssignDriverBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_assigned_car:{
          return ActivityAssignedCarBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_carteam_manage:{
          return ActivityCarteamManageBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_choice_car_model:{
          return ActivityChoiceCarModelBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_contact_method:{
          return ActivityContactMethodBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_country_list:{
          return ActivityCountryListBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_customer_evaluate:{
          return ActivityCustomerEvaluateBinding.bind(view, bindingComponent);
        }
        // activity_driver_auth_one and activity_driver_auth_two differ only in their last word;
        // swapping the two ids would bind the view with the other layout's generated class.
        case  R.layout.activity_driver_auth_one:{
          return ActivityDriverAuthOneBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_auth_two:{
          return ActivityDriverAuthTwoBinding.bind(view, bindingComponent);
        }
        // activity_driver_certifi_okresult and activity_driver_certify_no are spelled differently
        // from each other and each is matched only under its own exact name.
        case  R.layout.activity_driver_certifi_okresult:{
          return ActivityDriverCertifiOkresultBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_certify_no:{
          return ActivityDriverCertifyNoBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_detail:{
          return ActivityDriverDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_info:{
          return ActivityDriverInfoBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_manage_list:{
          return ActivityDriverManageListBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_order:{
          return ActivityDriverOrderBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_driver_state:{
          return ActivityDriverStateBinding.bind(view, bindingComponent);
        }
        // activity_driverauth_look has no underscore between driver and auth, so it sorts after
        // the activity_driver_* group and is a different id from activity_driver_auth_one and
        // activity_driver_auth_two.
        case  R.layout.activity_driverauth_look:{
          return ActivityDriverauthLookBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_eulv_guestor:{
          return ActivityEulvGuestorBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_exchange_phone:{
          return ActivityExchangePhoneBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_forgetpsd:{
          return ActivityForgetpsdBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_guide:{
          return ActivityGuideBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_helporder_title:{
          return ActivityHelporderTitleBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_identity_verify:{
          return ActivityIdentityVerifyBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_inout_detail:{
          return ActivityInoutDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_list_account:{
          return ActivityListAccountBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_list_my_car:{
          return ActivityListMyCarBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_live_city:{
          return ActivityLiveCityBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_login:{
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
        // activity_main and layout_main_content / layout_main_draw further down are separate ids;
        // each resolves to its own binding class.
        case  R.layout.activity_main:{
          return ActivityMainBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_my_grades:{
          return ActivityMyGradesBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_mycar_addnext:{
          return ActivityMycarAddnextBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_mycar_info:{
          return ActivityMycarInfoBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_mycoupon:{
          return ActivityMycouponBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_notice:{
          return ActivityNoticeBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_order_complete:{
          return ActivityOrderCompleteBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_order_detail:{
          return ActivityOrderDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_order_flow:{
          return ActivityOrderFlowBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_pay_scan:{
          return ActivityPayScanBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_phone_num:{
          return ActivityPhoneNumBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_preview:{
          return ActivityPreviewBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_receive_order_city:{
          return ActivityReceiveOrderCityBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_register:{
          return ActivityRegisterBinding.bind(view, bindingComponent);
        }
        // The layout name activity_relatedrvier_list is taken as it stands; the generated class
        // ActivityRelatedrvierListBinding and the getLayoutId tag use the same letters.
        case  R.layout.activity_relatedrvier_list:{
          return ActivityRelatedrvierListBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_reset_drawpwd:{
          return ActivityResetDrawpwdBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_select_account:{
          return ActivitySelectAccountBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_select_inout:{
          return ActivitySelectInoutBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_select_map:{
          return ActivitySelectMapBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_select_profession:{
          return ActivitySelectProfessionBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_server_score:{
          return ActivityServerScoreBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_service_cartype:{
          return ActivityServiceCartypeBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_service_language:{
          return ActivityServiceLanguageBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_service_security_rating:{
          return ActivityServiceSecurityRatingBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_setting:{
          return ActivitySettingBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_setupdate_contact_method:{
          return ActivitySetupdateContactMethodBinding.bind(view, bindingComponent);
        }
        // activity_share here and the bare share layout further down are two different resources,
        // so a view from one passed with the other's id reaches a different binding class.
        case  R.layout.activity_share:{
          return ActivityShareBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_update_login_draw_pwd:{
          return ActivityUpdateLoginDrawPwdBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_welcome:{
          return ActivityWelcomeBinding.bind(view, bindingComponent);
        }
        // activity_withdrawal and activity_withdrawal_regi are separate ids, as are
        // withdraw_layout and pop_withdraw_pwd later on; all four bind through different generated
        // classes.
        case  R.layout.activity_withdrawal:{
          return ActivityWithdrawalBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_withdrawal_regi:{
          return ActivityWithdrawalRegiBinding.bind(view, bindingComponent);
        }
        // actvity_route_deatils sorts after every activity_ name because of its spelling, which is
        // why it sits between the activity_ group and chat_list; its place in the switch does not
        // affect matching.
        case  R.layout.actvity_route_deatils:{
          return ActvityRouteDeatilsBinding.bind(view, bindingComponent);
        }
        case  R.layout.chat_list:{
          return ChatListBinding.bind(view, bindingComponent);
        }
        // The commen_ prefix sorts before common_, so the two commen_ layouts come first and the
        // common_ group follows; they are unrelated ids despite the similar prefixes.
        case  R.layout.commen_addcar_photo_new:{
          return CommenAddcarPhotoNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.commen_car_ohoto_select:{
          return CommenCarOhotoSelectBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_blue_title:{
          return CommonBlueTitleBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_car_audit_state:{
          return CommonCarAuditStateBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_coupon_list:{
          return CommonCouponListBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_fram_text_item:{
          return CommonFramTextItemBinding.bind(view, bindingComponent);
        }
        // common_getmoeny_password is used as named; its binding class
        // CommonGetmoenyPasswordBinding and its tag string follow that same spelling.
        case  R.layout.common_getmoeny_password:{
          return CommonGetmoenyPasswordBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_item_order:{
          return CommonItemOrderBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_prompt_layout:{
          return CommonPromptLayoutBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_search:{
          return CommonSearchBinding.bind(view, bindingComponent);
        }
        case  R.layout.common_white_title:{
          return CommonWhiteTitleBinding.bind(view, bindingComponent);
        }
        // Fragment layouts are handled the same way as activity layouts: this method tells them
        // apart only by id, not by how the view will be used.
        case  R.layout.fragment_driver_state:{
          return FragmentDriverStateBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_driver_web:{
          return FragmentDriverWebBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_manage:{
          return FragmentManageBinding.bind(view, bindingComponent);
        }
        // fragment_onway and fragment_onways differ by one letter and are two resources with two
        // binding classes; item_onways further down is a third, unrelated id.
        case  R.layout.fragment_onway:{
          return FragmentOnwayBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_onways:{
          return FragmentOnwaysBinding.bind(view, bindingComponent);
        }
        // The include_ layouts are mapped like every other layout here: one id, one generated
        // class, one bind call.
        case  R.layout.include_add_driver_info:{
          return IncludeAddDriverInfoBinding.bind(view, bindingComponent);
        }
        case  R.layout.include_fee_yesno:{
          return IncludeFeeYesnoBinding.bind(view, bindingComponent);
        }
        case  R.layout.include_free_detail:{
          return IncludeFreeDetailBinding.bind(view, bindingComponent);
        }
        // include_line_detail, item_line_detail and item_line_details are three distinct ids; the
        // last two differ only by a trailing s, so check the exact name when adding or moving one
        // of them.
        case  R.layout.include_line_detail:{
          return IncludeLineDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.include_order_type:{
          return IncludeOrderTypeBinding.bind(view, bindingComponent);
        }
        case  R.layout.include_price_detail:{
          return IncludePriceDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.inout_layout:{
          return InoutLayoutBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_activity_notice:{
          return ItemActivityNoticeBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_assign_relate_driver:{
          return ItemAssignRelateDriverBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_assigned_car:{
          return ItemAssignedCarBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_certify_no:{
          return ItemCertifyNoBinding.bind(view, bindingComponent);
        }
        // item_customer_evalate is spelled differently from activity_customer_evaluate and both
        // are kept as named; each is reached only through its own id.
        case  R.layout.item_customer_evalate:{
          return ItemCustomerEvalateBinding.bind(view, bindingComponent);
        }
        // item_day_content2 ends in a digit already, so its tag in getLayoutId reads
        // "layout/item_day_content2_0", with the usual _0 suffix after the 2.
        case  R.layout.item_day_content2:{
          return ItemDayContent2Binding.bind(view, bindingComponent);
        }
        case  R.layout.item_delete_account:{
          return ItemDeleteAccountBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_driver_info_item:{
          return ItemDriverInfoItemBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_driver_state_progress:{
          return ItemDriverStateProgressBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_eval_advice_guest:{
          return ItemEvalAdviceGuestBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_eval_guist:{
          return ItemEvalGuistBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_expenable:{
          return ItemExpenableBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_grade:{
          return ItemGradeBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_grid_dontdo_order:{
          return ItemGridDontdoOrderBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_grid_main_draw:{
          return ItemGridMainDrawBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_grid_receive_city:{
          return ItemGridReceiveCityBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_line_detail:{
          return ItemLineDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_line_details:{
          return ItemLineDetailsBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_accountdetail:{
          return ItemListAccountdetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_cartype_select:{
          return ItemListCartypeSelectBinding.bind(view, bindingComponent);
        }
        // The three choice_car_model item layouts appear as one, three, two because the list is
        // alphabetical; the order has no bearing on which class a given id selects.
        case  R.layout.item_list_choice_car_model_one:{
          return ItemListChoiceCarModelOneBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_choice_car_model_three:{
          return ItemListChoiceCarModelThreeBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_choice_car_model_two:{
          return ItemListChoiceCarModelTwoBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_color_select:{
          return ItemListColorSelectBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_coupon:{
          return ItemListCouponBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_mycar:{
          return ItemListMycarBinding.bind(view, bindingComponent);
        }
        // item_list_receive_city_one and item_list_receive_city_two are separate from
        // item_grid_receive_city and activity_receive_order_city; four ids, four binding classes.
        case  R.layout.item_list_receive_city_one:{
          return ItemListReceiveCityOneBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_list_receive_city_two:{
          return ItemListReceiveCityTwoBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_message_notice:{
          return ItemMessageNoticeBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_onways:{
          return ItemOnwaysBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_order_flow:{
          return ItemOrderFlowBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_order_statistics:{
          return ItemOrderStatisticsBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_profession_item:{
          return ItemProfessionItemBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_select_account:{
          return ItemSelectAccountBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_select_car:{
          return ItemSelectCarBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_select_coupon:{
          return ItemSelectCouponBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_service_language:{
          return ItemServiceLanguageBinding.bind(view, bindingComponent);
        }
        // layout_account_draw, layout_main_content, layout_main_draw and layout_search_order_city
        // share the layout_ prefix only by name; each is bound independently.
        case  R.layout.layout_account_draw:{
          return LayoutAccountDrawBinding.bind(view, bindingComponent);
        }
        case  R.layout.layout_main_content:{
          return LayoutMainContentBinding.bind(view, bindingComponent);
        }
        case  R.layout.layout_main_draw:{
          return LayoutMainDrawBinding.bind(view, bindingComponent);
        }
        case  R.layout.layout_search_order_city:{
          return LayoutSearchOrderCityBinding.bind(view, bindingComponent);
        }
        case  R.layout.list_order:{
          return ListOrderBinding.bind(view, bindingComponent);
        }
        case  R.layout.main_bottom:{
          return MainBottomBinding.bind(view, bindingComponent);
        }
        case  R.layout.order_kind_menu:{
          return OrderKindMenuBinding.bind(view, bindingComponent);
        }
        // The pop_ and popup_ prefixes sort as separate groups, so popup_addcar_check and
        // popup_select_usetime come after every pop_ case.
        case  R.layout.pop_addprice_coupon:{
          return PopAddpriceCouponBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_color_select:{
          return PopColorSelectBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_input_kilo:{
          return PopInputKiloBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_input_reason:{
          return PopInputReasonBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_order_num:{
          return PopOrderNumBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_order_service:{
          return PopOrderServiceBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_refuse_order:{
          return PopRefuseOrderBinding.bind(view, bindingComponent);
        }
        case  R.layout.pop_withdraw_pwd:{
          return PopWithdrawPwdBinding.bind(view, bindingComponent);
        }
        case  R.layout.popup_addcar_check:{
          return PopupAddcarCheckBinding.bind(view, bindingComponent);
        }
        case  R.layout.popup_select_usetime:{
          return PopupSelectUsetimeBinding.bind(view, bindingComponent);
        }
        // The layout named share maps to ShareBinding; keep it distinct from activity_share, whose
        // case appears earlier.
        case  R.layout.share:{
          return ShareBinding.bind(view, bindingComponent);
        }
        case  R.layout.top_info_toast:{
          return TopInfoToastBinding.bind(view, bindingComponent);
        }
        case  R.layout.top_title_detail:{
          return TopTitleDetailBinding.bind(view, bindingComponent);
        }
        case  R.layout.view_replace_letters:{
          return ViewReplaceLettersBinding.bind(view, bindingComponent);
        }
        // Last case; an id that matched none of the labels leaves the switch and reaches the null
        // return below.
        case  R.layout.withdraw_layout:{
          return WithdrawLayoutBinding.bind(view, bindingComponent);
        }
    }
    // Reached for any id without a case, including 0 from a failed getLayoutId lookup, since
    // Android never assigns 0 as a resource id; callers get null rather than an exception and must
    // check for it.
    return null;
  }
  /**
   * Ignores all three arguments and returns null for every layoutId, including ids the single-view
   * overload maps, so any code that takes this path with an array of root views receives no
   * binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag to its layout id in two steps: switch on the tag's hash, then compare the
   * full string inside the matching case. Worked example: "layout/share_0" lands in the case for
   * its hash, equals succeeds, and R.layout.share is returned. "layout/share_1" either matches no
   * label, or matches one whose equals check fails; in both cases it breaks out and 0 is returned.
   * Only tags with the exact "layout/<name>_0" form listed here resolve.
   */
  int getLayoutId(String tag) {
    // Needed before hashCode: calling a method on a null tag would throw NullPointerException, so
    // null maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Match on the tag's hash first, then confirm the exact tag.
    final int code = tag.hashCode();
    // String.hashCode is defined by the Java language specification as a fixed polynomial over the
    // characters, so the constant labels below stay valid on every JVM and every run; a label only
    // works if it equals the hash of the string tested inside its case.
    switch(code) {
      // Labels are in ascending numeric order, negatives first; as with any switch the order is
      // only for reading, but two tags that shared one hash would need their equals checks inside
      // a single case, since duplicate labels do not compile.
      case -2072421333: {
          // equals confirms the exact text, so a different string that happens to share this hash
          // cannot be mistaken for this layout's tag.
          if(tag.equals("layout/activity_driver_info_0")) {
            // Returns the same R.layout constant that getDataBinder uses for activity_driver_info,
            // so the result can be passed straight to getDataBinder to obtain
            // ActivityDriverInfoBinding.
            return R.layout.activity_driver_info;
          }
          // Leaves the switch so that a hash match whose text differs falls through to the final
          // return 0 instead of running the next case's check.
          break;
      }
      case -2016138013: {
          if(tag.equals("layout/item_list_color_select_0")) {
            return R.layout.item_list_color_select;
          }
          break;
      }
      case -1973529312: {
          if(tag.equals("layout/activity_identity_verify_0")) {
            return R.layout.activity_identity_verify;
          }
          break;
      }
      case -1862102841: {
          if(tag.equals("layout/activity_account_main_0")) {
            return R.layout.activity_account_main;
          }
          break;
      }
      case -1849336276: {
          if(tag.equals("layout/item_order_statistics_0")) {
            return R.layout.item_order_statistics;
          }
          break;
      }
      case -1793603512: {
          if(tag.equals("layout/item_message_notice_0")) {
            return R.layout.item_message_notice;
          }
          break;
      }
      case -1758798590: {
          if(tag.equals("layout/activity_add_type_account_0")) {
            return R.layout.activity_add_type_account;
          }
          break;
      }
      case -1753078244: {
          if(tag.equals("layout/activity_contact_method_0")) {
            return R.layout.activity_contact_method;
          }
          break;
      }
      case -1748229019: {
          if(tag.equals("layout/activity_withdrawal_regi_0")) {
            return R.layout.activity_withdrawal_regi;
          }
          break;
      }
      case -1736810615: {
          if(tag.equals("layout/item_select_car_0")) {
            return R.layout.item_select_car;
          }
          break;
      }
      // activity_account_detail gets its own label even though activity_account_main and
      // activity_account_money share most of its characters; a single changed character gives a
      // different hash, so the three tags sit in unrelated cases.
      case -1721538017: {
          if(tag.equals("layout/activity_account_detail_0")) {
            return R.layout.activity_account_detail;
          }
          break;
      }
      case -1679797234: {
          if(tag.equals("layout/activity_exchange_phone_0")) {
            return R.layout.activity_exchange_phone;
          }
          break;
      }
      case -1648865105: {
          if(tag.equals("layout/activity_carteam_manage_0")) {
            return R.layout.activity_carteam_manage;
          }
          break;
      }
      case -1637444478: {
          if(tag.equals("layout/activity_select_inout_0")) {
            return R.layout.activity_select_inout;
          }
          break;
      }
      case -1600047751: {
          if(tag.equals("layout/common_coupon_list_0")) {
            return R.layout.common_coupon_list;
          }
          break;
      }
      case -1487234824: {
          if(tag.equals("layout/activity_service_security_rating_0")) {
            return R.layout.activity_service_security_rating;
          }
          break;
      }
      case -1485429132: {
          if(tag.equals("layout/activity_account_money_0")) {
            return R.layout.activity_account_money;
          }
          break;
      }
      case -1479470748: {
          if(tag.equals("layout/common_getmoeny_password_0")) {
            return R.layout.common_getmoeny_password;
          }
          break;
      }
      case -1467678123: {
          if(tag.equals("layout/item_list_accountdetail_0")) {
            return R.layout.item_list_accountdetail;
          }
          break;
      }
      case -1451690063: {
          if(tag.equals("layout/item_list_coupon_0")) {
            return R.layout.item_list_coupon;
          }
          break;
      }
      case -1399869560: {
          if(tag.equals("layout/activity_list_account_0")) {
            return R.layout.activity_list_account;
          }
          break;
      }
      case -1398886442: {
          if(tag.equals("layout/activity_setting_0")) {
            return R.layout.activity_setting;
          }
          break;
      }
      case -1387173468: {
          if(tag.equals("layout/activity_live_city_0")) {
            return R.layout.activity_live_city;
          }
          break;
      }
      case -1330452333: {
          if(tag.equals("layout/common_blue_title_0")) {
            return R.layout.common_blue_title;
          }
          break;
      }
      case -1258515427: {
          if(tag.equals("layout/activity_driver_manage_list_0")) {
            return R.layout.activity_driver_manage_list;
          }
          break;
      }
      case -1206203429: {
          if(tag.equals("layout/pop_addprice_coupon_0")) {
            return R.layout.pop_addprice_coupon;
          }
          break;
      }
      case -1201134502: {
          if(tag.equals("layout/pop_input_kilo_0")) {
            return R.layout.pop_input_kilo;
          }
          break;
      }
      case -1164448502: {
          if(tag.equals("layout/activity_service_cartype_0")) {
            return R.layout.activity_service_cartype;
          }
          break;
      }
      case -1161357918: {
          if(tag.equals("layout/item_select_account_0")) {
            return R.layout.item_select_account;
          }
          break;
      }
      case -1152543454: {
          if(tag.equals("layout/pop_order_service_0")) {
            return R.layout.pop_order_service;
          }
          break;
      }
      case -1142388081: {
          if(tag.equals("layout/activity_add_accounttype_0")) {
            return R.layout.activity_add_accounttype;
          }
          break;
      }
      case -1126998086: {
          if(tag.equals("layout/popup_select_usetime_0")) {
            return R.layout.popup_select_usetime;
          }
          break;
      }
      case -1106373276: {
          if(tag.equals("layout/include_fee_yesno_0")) {
            return R.layout.include_fee_yesno;
          }
          break;
      }
      // Tags for activity_mycar_info and activity_mycar_addnext land in separate cases with
      // unrelated hash values; neither can be reached through the other's label, because equals
      // rejects the other string.
      case -1038879647: {
          if(tag.equals("layout/activity_mycar_info_0")) {
            return R.layout.activity_mycar_info;
          }
          break;
      }
      case -1034738326: {
          if(tag.equals("layout/item_grid_receive_city_0")) {
            return R.layout.item_grid_receive_city;
          }
          break;
      }
      case -1020779270: {
          if(tag.equals("layout/activity_forgetpsd_0")) {
            return R.layout.activity_forgetpsd;
          }
          break;
      }
      case -989087098: {
          if(tag.equals("layout/item_line_detail_0")) {
            return R.layout.item_line_detail;
          }
          break;
      }
      case -932084292: {
          if(tag.equals("layout/pop_color_select_0")) {
            return R.layout.pop_color_select;
          }
          break;
      }
      case -886436182: {
          if(tag.equals("layout/item_expenable_0")) {
            return R.layout.item_expenable;
          }
          break;
      }
      case -885822700: {
          if(tag.equals("layout/layout_search_order_city_0")) {
            return R.layout.layout_search_order_city;
          }
          break;
      }
      case -863270095: {
          if(tag.equals("layout/include_line_detail_0")) {
            return R.layout.include_line_detail;
          }
          break;
      }
      case -849516775: {
          if(tag.equals("layout/activity_account_sercurit_0")) {
            return R.layout.activity_account_sercurit;
          }
          break;
      }
      case -806664364: {
          if(tag.equals("layout/activity_receive_order_city_0")) {
            return R.layout.activity_receive_order_city;
          }
          break;
      }
      case -776690956: {
          if(tag.equals("layout/include_price_detail_0")) {
            return R.layout.include_price_detail;
          }
          break;
      }
      case -693534531: {
          if(tag.equals("layout/main_bottom_0")) {
            return R.layout.main_bottom;
          }
          break;
      }
      // The tags for item_list_choice_car_model_one and item_list_choice_car_model_two differ only
      // in their last word yet hash to different labels, so each has its own case; the three
      // variant lives much further down under a positive label.
      case -677673646: {
          if(tag.equals("layout/item_list_choice_car_model_one_0")) {
            return R.layout.item_list_choice_car_model_one;
          }
          break;
      }
      case -672778312: {
          if(tag.equals("layout/item_list_choice_car_model_two_0")) {
            return R.layout.item_list_choice_car_model_two;
          }
          break;
      }
      case -669042018: {
          if(tag.equals("layout/activity_service_language_0")) {
            return R.layout.activity_service_language;
          }
          break;
      }
      case -644658638: {
          if(tag.equals("layout/activity_eulv_guestor_0")) {
            return R.layout.activity_eulv_guestor;
          }
          break;
      }
      case -613805853: {
          if(tag.equals("layout/activity_country_list_0")) {
            return R.layout.activity_country_list;
          }
          break;
      }
      case -606794370: {
          if(tag.equals("layout/common_fram_text_item_0")) {
            return R.layout.common_fram_text_item;
          }
          break;
      }
      case -596908241: {
          if(tag.equals("layout/item_line_details_0")) {
            return R.layout.item_line_details;
          }
          break;
      }
      case -595653573: {
          if(tag.equals("layout/activity_phone_num_0")) {
            return R.layout.activity_phone_num;
          }
          break;
      }
      case -588247099: {
          if(tag.equals("layout/popup_addcar_check_0")) {
            return R.layout.popup_addcar_check;
          }
          break;
      }
      case -565645114: {
          if(tag.equals("layout/activity_order_complete_0")) {
            return R.layout.activity_order_complete;
          }
          break;
      }
      case -533029245: {
          if(tag.equals("layout/activity_inout_detail_0")) {
            return R.layout.activity_inout_detail;
          }
          break;
      }
      case -488506461: {
          if(tag.equals("layout/list_order_0")) {
            return R.layout.list_order;
          }
          break;
      }
      case -454367309: {
          if(tag.equals("layout/pop_order_num_0")) {
            return R.layout.pop_order_num;
          }
          break;
      }
      case -452182147: {
          if(tag.equals("layout/commen_addcar_photo_new_0")) {
            return R.layout.commen_addcar_photo_new;
          }
          break;
      }
      case -406745819: {
          if(tag.equals("layout/activity_apay_bill_0")) {
            return R.layout.activity_apay_bill;
          }
          break;
      }
      case -385981234: {
          if(tag.equals("layout/activity_mycoupon_0")) {
            return R.layout.activity_mycoupon;
          }
          break;
      }
      case -328029106: {
          if(tag.equals("layout/item_grid_dontdo_order_0")) {
            return R.layout.item_grid_dontdo_order;
          }
          break;
      }
      case -305601035: {
          if(tag.equals("layout/activity_my_grades_0")) {
            return R.layout.activity_my_grades;
          }
          break;
      }
      case -247961150: {
          if(tag.equals("layout/common_item_order_0")) {
            return R.layout.common_item_order;
          }
          break;
      }
      case -237232145: {
          if(tag.equals("layout/activity_login_0")) {
            return R.layout.activity_login;
          }
          break;
      }
      case -230908320: {
          if(tag.equals("layout/activity_addcar_info_0")) {
            return R.layout.activity_addcar_info;
          }
          break;
      }
      case -210294061: {
          if(tag.equals("layout/item_select_coupon_0")) {
            return R.layout.item_select_coupon;
          }
          break;
      }
      case -206318910: {
          if(tag.equals("layout/activity_guide_0")) {
            return R.layout.activity_guide;
          }
          break;
      }
      case -198565117: {
          if(tag.equals("layout/activity_mycar_addnext_0")) {
            return R.layout.activity_mycar_addnext;
          }
          break;
      }
      case -177260513: {
          if(tag.equals("layout/activity_assigned_car_0")) {
            return R.layout.activity_assigned_car;
          }
          break;
      }
      case -75239923: {
          if(tag.equals("layout/activity_driver_certifi_okresult_0")) {
            return R.layout.activity_driver_certifi_okresult;
          }
          break;
      }
      case -69249812: {
          if(tag.equals("layout/pop_withdraw_pwd_0")) {
            return R.layout.pop_withdraw_pwd;
          }
          break;
      }
      // fragment_onways_0 and fragment_onway_0 differ by one character and sit in cases far apart;
      // the equals check keeps either from returning the other's id.
      case -17632738: {
          if(tag.equals("layout/fragment_onways_0")) {
            return R.layout.fragment_onways;
          }
          break;
      }
      case -10812037: {
          if(tag.equals("layout/activity_order_flow_0")) {
            return R.layout.activity_order_flow;
          }
          break;
      }
      // First non-negative label; String.hashCode uses the whole signed int range, so negative
      // hash values like the ones above are normal and carry no special meaning.
      case 22097830: {
          if(tag.equals("layout/activity_select_account_0")) {
            return R.layout.activity_select_account;
          }
          break;
      }
      case 33515953: {
          if(tag.equals("layout/activity_aboutus_0")) {
            return R.layout.activity_aboutus;
          }
          break;
      }
      case 86821206: {
          if(tag.equals("layout/inout_layout_0")) {
            return R.layout.inout_layout;
          }
          break;
      }
      case 133462936: {
          if(tag.equals("layout/fragment_driver_web_0")) {
            return R.layout.fragment_driver_web;
          }
          break;
      }
      case 137466196: {
          if(tag.equals("layout/activity_update_login_draw_pwd_0")) {
            return R.layout.activity_update_login_draw_pwd;
          }
          break;
      }
      case 171092695: {
          if(tag.equals("layout/layout_account_draw_0")) {
            return R.layout.layout_account_draw;
          }
          break;
      }
      case 196317594: {
          if(tag.equals("layout/item_service_language_0")) {
            return R.layout.item_service_language;
          }
          break;
      }
      case 231088201: {
          if(tag.equals("layout/item_grid_main_draw_0")) {
            return R.layout.item_grid_main_draw;
          }
          break;
      }
      case 232680731: {
          if(tag.equals("layout/item_assigned_car_0")) {
            return R.layout.item_assigned_car;
          }
          break;
      }
      case 248050964: {
          if(tag.equals("layout/item_day_content2_0")) {
            return R.layout.item_day_content2;
          }
          break;
      }
      case 302427254: {
          if(tag.equals("layout/top_info_toast_0")) {
            return R.layout.top_info_toast;
          }
          break;
      }
      case 316227293: {
          if(tag.equals("layout/actvity_route_deatils_0")) {
            return R.layout.actvity_route_deatils;
          }
          break;
      }
      case 354413227: {
          if(tag.equals("layout/layout_main_draw_0")) {
            return R.layout.layout_main_draw;
          }
          break;
      }
      case 375290136: {
          if(tag.equals("layout/item_list_cartype_select_0")) {
            return R.layout.item_list_cartype_select;
          }
          break;
      }
      case 423753077: {
          if(tag.equals("layout/activity_main_0")) {
            return R.layout.activity_main;
          }
          break;
      }
      case 490788879: {
          if(tag.equals("layout/activity_reset_drawpwd_0")) {
            return R.layout.activity_reset_drawpwd;
          }
          break;
      }
      case 529049861: {
          if(tag.equals("layout/activity_driver_certify_no_0")) {
            return R.layout.activity_driver_certify_no;
          }
          break;
      }
      case 539559758: {
          if(tag.equals("layout/activity_preview_0")) {
            return R.layout.activity_preview;
          }
          break;
      }
      case 543210337: {
          if(tag.equals("layout/item_grade_0")) {
            return R.layout.item_grade;
          }
          break;
      }
      case 583008469: {
          if(tag.equals("layout/fragment_driver_state_0")) {
            return R.layout.fragment_driver_state;
          }
          break;
      }
      // item_list_receive_city_one_0 and item_list_receive_city_two_0 have labels that are close
      // in value but not equal, so they need separate cases; each equals check admits only its own
      // tag.
      case 605363321: {
          if(tag.equals("layout/item_list_receive_city_one_0")) {
            return R.layout.item_list_receive_city_one;
          }
          break;
      }
      case 610258655: {
          if(tag.equals("layout/item_list_receive_city_two_0")) {
            return R.layout.item_list_receive_city_two;
          }
          break;
      }
      case 631863862: {
          if(tag.equals("layout/activity_driver_state_0")) {
            return R.layout.activity_driver_state;
          }
          break;
      }
      case 632138258: {
          if(tag.equals("layout/item_activity_notice_0")) {
            return R.layout.item_activity_notice;
          }
          break;
      }
      case 743083892: {
          if(tag.equals("layout/layout_main_content_0")) {
            return R.layout.layout_main_content;
          }
          break;
      }
      case 784591807: {
          if(tag.equals("layout/item_list_mycar_0")) {
            return R.layout.item_list_mycar;
          }
          break;
      }
      case 798250004: {
          if(tag.equals("layout/activity_notice_0")) {
            return R.layout.activity_notice;
          }
          break;
      }
      case 804981885: {
          if(tag.equals("layout/pop_input_reason_0")) {
            return R.layout.pop_input_reason;
          }
          break;
      }
      case 818312448: {
          if(tag.equals("layout/item_profession_item_0")) {
            return R.layout.item_profession_item;
          }
          break;
      }
      case 852183415: {
          if(tag.equals("layout/item_order_flow_0")) {
            return R.layout.item_order_flow;
          }
          break;
      }
      case 908955399: {
          if(tag.equals("layout/common_prompt_layout_0")) {
            return R.layout.common_prompt_layout;
          }
          break;
      }
      case 928185662: {
          if(tag.equals("layout/activity_assign_driver_0")) {
            return R.layout.activity_assign_driver;
          }
          break;
      }
      case 955720508: {
          if(tag.equals("layout/include_add_driver_info_0")) {
            return R.layout.include_add_driver_info;
          }
          break;
      }
      case 957643057: {
          if(tag.equals("layout/activity_withdrawal_0")) {
            return R.layout.activity_withdrawal;
          }
          break;
      }
      case 969949288: {
          if(tag.equals("layout/activity_welcome_0")) {
            return R.layout.activity_welcome;
          }
          break;
      }
      case 972238757: {
          if(tag.equals("layout/activity_select_profession_0")) {
            return R.layout.activity_select_profession;
          }
          break;
      }
      case 972317122: {
          if(tag.equals("layout/activity_add_driver_0")) {
            return R.layout.activity_add_driver;
          }
          break;
      }
      case 994929713: {
          if(tag.equals("layout/chat_list_0")) {
            return R.layout.chat_list;
          }
          break;
      }
      case 1006373340: {
          if(tag.equals("layout/item_driver_state_progress_0")) {
            return R.layout.item_driver_state_progress;
          }
          break;
      }
      // The bare share tag resolves to R.layout.share; "layout/activity_share_0" is a different
      // string with a different label and resolves to R.layout.activity_share.
      case 1018318315: {
          if(tag.equals("layout/share_0")) {
            return R.layout.share;
          }
          break;
      }
      case 1039564992: {
          if(tag.equals("layout/item_certify_no_0")) {
            return R.layout.item_certify_no;
          }
          break;
      }
      case 1051585465: {
          if(tag.equals("layout/include_free_detail_0")) {
            return R.layout.include_free_detail;
          }
          break;
      }
      case 1085393480: {
          if(tag.equals("layout/common_search_0")) {
            return R.layout.common_search;
          }
          break;
      }
      case 1103842789: {
          if(tag.equals("layout/item_driver_info_item_0")) {
            return R.layout.item_driver_info_item;
          }
          break;
      }
      case 1128398668: {
          if(tag.equals("layout/activity_helporder_title_0")) {
            return R.layout.activity_helporder_title;
          }
          break;
      }
      case 1224322155: {
          if(tag.equals("layout/commen_car_ohoto_select_0")) {
            return R.layout.commen_car_ohoto_select;
          }
          break;
      }
      case 1269068408: {
          if(tag.equals("layout/include_order_type_0")) {
            return R.layout.include_order_type;
          }
          break;
      }
      case 1285592977: {
          if(tag.equals("layout/item_delete_account_0")) {
            return R.layout.item_delete_account;
          }
          break;
      }
      case 1321894323: {
          if(tag.equals("layout/activity_driver_order_0")) {
            return R.layout.activity_driver_order;
          }
          break;
      }
      case 1371865336: {
          if(tag.equals("layout/top_title_detail_0")) {
            return R.layout.top_title_detail;
          }
          break;
      }
      case 1424854116: {
          if(tag.equals("layout/common_white_title_0")) {
            return R.layout.common_white_title;
          }
          break;
      }
      case 1474640613: {
          if(tag.equals("layout/activity_share_0")) {
            return R.layout.activity_share;
          }
          break;
      }
      case 1509509342: {
          if(tag.equals("layout/activity_order_detail_0")) {
            return R.layout.activity_order_detail;
          }
          break;
      }
      case 1562728950: {
          if(tag.equals("layout/item_assign_relate_driver_0")) {
            return R.layout.item_assign_relate_driver;
          }
          break;
      }
      // The three variant of the choice_car_model item tags resolves here; its hash is positive
      // while one and two are negative, which has no effect on the lookup.
      case 1573669834: {
          if(tag.equals("layout/item_list_choice_car_model_three_0")) {
            return R.layout.item_list_choice_car_model_three;
          }
          break;
      }
      // activity_driver_auth_one_0 and activity_driver_auth_two_0 have nearby but distinct labels;
      // a tag must match both the label and the full string for its id to be returned.
      case 1577907340: {
          if(tag.equals("layout/activity_driver_auth_one_0")) {
            return R.layout.activity_driver_auth_one;
          }
          break;
      }
      case 1582802674: {
          if(tag.equals("layout/activity_driver_auth_two_0")) {
            return R.layout.activity_driver_auth_two;
          }
          break;
      }
      case 1608446052: {
          if(tag.equals("layout/common_car_audit_state_0")) {
            return R.layout.common_car_audit_state;
          }
          break;
      }
      case 1642346656: {
          if(tag.equals("layout/activity_customer_evaluate_0")) {
            return R.layout.activity_customer_evaluate;
          }
          break;
      }
      case 1661998519: {
          if(tag.equals("layout/fragment_onway_0")) {
            return R.layout.fragment_onway;
          }
          break;
      }
      case 1680267894: {
          if(tag.equals("layout/activity_add_cartype_0")) {
            return R.layout.activity_add_cartype;
          }
          break;
      }
      case 1690476107: {
          if(tag.equals("layout/withdraw_layout_0")) {
            return R.layout.withdraw_layout;
          }
          break;
      }
      case 1691884724: {
          if(tag.equals("layout/activity_driverauth_look_0")) {
            return R.layout.activity_driverauth_look;
          }
          break;
      }
      case 1704394517: {
          if(tag.equals("layout/activity_select_map_0")) {
            return R.layout.activity_select_map;
          }
          break;
      }
      case 1747869296: {
          if(tag.equals("layout/activity_setupdate_contact_method_0")) {
            return R.layout.activity_setupdate_contact_method;
          }
          break;
      }
      case 1751298056: {
          if(tag.equals("layout/activity_list_my_car_0")) {
            return R.layout.activity_list_my_car;
          }
          break;
      }
      case 1783415109: {
          if(tag.equals("layout/order_kind_menu_0")) {
            return R.layout.order_kind_menu;
          }
          break;
      }
      // pop_refuse_order_0 and activity_server_score_0 have labels close in value but unequal, so
      // they are separate cases with nothing shared between them.
      case 1845435655: {
          if(tag.equals("layout/pop_refuse_order_0")) {
            return R.layout.pop_refuse_order;
          }
          break;
      }
      case 1845609490: {
          if(tag.equals("layout/activity_server_score_0")) {
            return R.layout.activity_server_score;
          }
          break;
      }
      case 1880855872: {
          if(tag.equals("layout/fragment_manage_0")) {
            return R.layout.fragment_manage;
          }
          break;
      }
      case 1968966385: {
          if(tag.equals("layout/item_eval_guist_0")) {
            return R.layout.item_eval_guist;
          }
          break;
      }
      case 1983649566: {
          if(tag.equals("layout/view_replace_letters_0")) {
            return R.layout.view_replace_letters;
          }
          break;
      }
      case 2006931164: {
          if(tag.equals("layout/activity_relatedrvier_list_0")) {
            return R.layout.activity_relatedrvier_list;
          }
          break;
      }
      case 2013163103: {
          if(tag.equals("layout/activity_register_0")) {
            return R.layout.activity_register;
          }
          break;
      }
      case 2045025116: {
          if(tag.equals("layout/activity_choice_car_model_0")) {
            return R.layout.activity_choice_car_model;
          }
          break;
      }
      case 2050963248: {
          if(tag.equals("layout/activity_pay_scan_0")) {
            return R.layout.activity_pay_scan;
          }
          break;
      }
      case 2083499358: {
          if(tag.equals("layout/item_eval_advice_guest_0")) {
            return R.layout.item_eval_advice_guest;
          }
          break;
      }
      case 2089871931: {
          if(tag.equals("layout/item_onways_0")) {
            return R.layout.item_onways;
          }
          break;
      }
      // activity_driver_detail and the earlier activity_driver_info resolve through separate
      // labels; returning the wrong one would make getDataBinder build the other layout's binding
      // class.
      case 2134446094: {
          if(tag.equals("layout/activity_driver_detail_0")) {
            return R.layout.activity_driver_detail;
          }
          break;
      }
      // Largest label in the switch, still below Integer.MAX_VALUE, so it fits the int returned by
      // hashCode like every other label.
      case 2147345485: {
          if(tag.equals("layout/item_customer_evalate_0")) {
            return R.layout.item_customer_evalate;
          }
          // Last break; from here, as from every unmatched case, control reaches the return 0
          // below.
          break;
      }
    }
    // 0 means "not found": Android never uses 0 as a resource id, and getDataBinder has no case
    // for it, so a tag that fails here also yields a null binding there.
    return 0;
  }
  /**
   * Converts a property id into its name by indexing the array in InnerBrLookup. Examples: 0 gives
   * "_all", 5 gives "data", 7 gives "day"; 8 and -1 are outside the eight entries and give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds matter: without them a negative id or one at or beyond the array length would
    // throw ArrayIndexOutOfBoundsException rather than returning null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The id is the array position, so the answer depends entirely on the order of entries in
    // sKeys.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested static holder; Java runs its static initialiser only on first use, so the array is
   * built when convertBrIdToString first reaches sKeys, not when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Each name's id is its index: "_all" is 0 and the rest follow alphabetically, with
     * "clickActivity" at 2 and "clickActvity" at 3 as separate ids. Inserting an entry anywhere
     * but the end shifts the id of every later name, so the integer ids used elsewhere would have
     * to shift with them.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"activityClick"
      ,"clickActivity"
      ,"clickActvity"
      ,"content"
      ,"data"
      ,"data2"
      ,"day"};
  }
}
