/*
 * Edits one contact or profile field, chosen by the integer "method" extra (codes 1 to 9), and
 * hands the entered text back to the caller as an activity result. On creation, getIntentData
 * reads the extras and sets the title, hint, remark text and input type, and decides whether the
 * country-code picker is shown. The "dataIsNull" flag chooses between set texts with an empty
 * field and update texts with the field pre-filled. The title bar's save button calls toastInfo,
 * which checks the input for the current method and, if it passes, stores it under a
 * method-specific result key, sets RESULT_OK and finishes. The country-code view opens a picker
 * for result; onActivityResult writes the reply into that view, and saving a phone number prefixes
 * it.
 */
package net.melbenix.drivier.modles.center.driverinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivitySetupdateContactMethodBinding;
import net.melbenix.drivier.modles.acount.CountryCodeActivity;

/*设置联系方式：设置和修改 微信：1，邮箱：2，备用手机号：3，QQ，4，skype是5，
* 设置紧急联系人电话：6，
* 设置司机名称：8，设置车队名称：9
* */
public class SetUpdateContactMethodActivity extends BaseActivity<ActivitySetupdateContactMethodBinding> {

    /**
     * Value from the "info" extra, used to pre-fill the input in update mode. toastInfo declares a
     * local with the same name, so saving reads the text field, not this field.
     */
    public String info;
    /**
     * Read from the "method" extra, and 0 when that extra is absent. Codes 1 to 9 each have a case
     * in both getIntentData and toastInfo. Any other value leaves the screen unconfigured, and
     * pressing save with non-empty text does nothing.
     */
    public int method;//设置联系方式：设置和修改 微信：1，邮箱：2，备用手机号：3，QQ，4，skype是5，
    /**
     * Read from "dataIsNull", default false. True gives set titles and an empty field; false gives
     * update titles and fills the field from info.
     */
    public boolean isNull;//是否为空
    /**
     * Request code for the country-code picker; onActivityResult handles only replies that carry
     * this code.
     */
    private static final int RESULT_AREACODE = 102;

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setupdate_contact_method;
    }

    private void init() {
        // The save listener reads the method field at click time, not when it is registered, so it
        // sees the value that getIntentData stores here.
        getIntentData();
        countrycodeClick();
        saveClick();
    }

    /**
     * Starts this screen with the given text as the "info" extra only.
     */
    public static void launch(Activity activity, String info) {
        activity.startActivity(new Intent(activity, SetUpdateContactMethodActivity.class).putExtra("info", info));
    }


    private void saveClick() {
        // Reuses the shared title bar's right-hand text view as the save button.
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setText(R.string.title_save);
        // Each click runs the full validation again; a failed check only shows a warning and
        // leaves the screen open.
        binding.llCommenTitle.tvCommonRight.setOnClickListener(v -> toastInfo(method));
    }

    private void countrycodeClick() {
        // The picker's reply comes back through onActivityResult under RESULT_AREACODE.
        binding.tvCountryCode.setOnClickListener(view -> CountryCodeActivity.launchforReturn(this, RESULT_AREACODE));
    }

    /**
     * Empty input only shows a prompt for the method and sets no result, so the screen stays open.
     * Codes 7 and 8 show the same prompt text. A method outside 1 to 9 shows nothing.
     */
    private void toastInfo(int method) {
        if (TextUtils.isEmpty(binding.cetInfo.getText().toString())) {
            switch (method) {
                case 1:
                    showSimpleWran("请输入您的微信号");
                    break;
                case 2:
                    showSimpleWran("请输入您的邮箱地址");
                    break;
                case 3:
                    showSimpleWran("请输入您的备用手机号");
                    break;
                case 4:
                    showSimpleWran("请填写QQ号");
                    break;
                case 5:
                    showSimpleWran("请填写Skype号");
                    break;
                case 6:
                    showSimpleWran("请填写电话");
                    break;
                case 7:
                    showSimpleWran("请填写姓名");//紧急联系人姓名
                    break;
                case 9:
                    showSimpleWran("请填写车队名称");
                    break;
                case 8:
                    showSimpleWran("请填写姓名");//司机姓名
                    break;
            }
        } else {
            // The text is read once here. Cases 3 and 6 overwrite this local with the prefixed
            // phone number before returning it.
            String info = binding.cetInfo.getText().toString();//文本框中输入的信息
            Intent intent = new Intent();
            switch (method) {
                case 1:
                    String inputText = binding.cetInfo.getText().toString();
                    // matches() needs the whole input to be 6 to 20 letters, digits, hyphens or
                    // underscores. "abc_123" (7 characters) passes, "abc" (3) fails, and "ab.cdef"
                    // fails because of the dot. Both letter cases are already listed, so
                    // CASE_INSENSITIVE changes nothing.
                    Pattern pattern = Pattern.compile("[-_a-zA-Z0-9]{6,20}+$", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(inputText);
                    boolean rs = matcher.matches();
                    if (!rs) {
                        showSimpleWran(getString(R.string.please_fillin_wxchat_wrong));
                    } else {
                        intent.putExtra("wx_result", info);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case 2:
                    // Format checked by isCurrentEmail; a failing address keeps the screen open
                    // with a warning.
                    boolean currentMail = isCurrentEmail(info);//判断邮箱格式是否正确
                    if (currentMail) {//邮箱格式正确
                        intent.putExtra("email_result", info);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {//邮箱格式不正确
                        showSimpleWran("请输入正确的邮箱地址");
                    }
                    break;
                case 3:
                    // Joins the country-code view's current text and the number with "-". If the
                    // view shows "+86" and the input is "13800000000", the result is
                    // "+86-13800000000".
                    info = binding.tvCountryCode.getText() + "-" + info;
                    intent.putExtra("sparephone_result", info);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 4:
                    intent.putExtra("qq_result", info);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 5:
                    intent.putExtra("skype_result", info);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 6:
                    // Same prefixing as case 3, returned under the urgent phone key.
                    info = binding.tvCountryCode.getText() + "-" + info;
                    intent.putExtra("urgentphone_result", info);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 7:
                    // Cases 4, 5, 7 and 8 return any non-empty text without a format check.
                    intent.putExtra("urgentperson_result", info);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 8:
                    intent.putExtra("drivername_result", info);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 9:
                    // length() counts UTF-16 units. A 20-character team name is accepted and 21 is
                    // rejected with a warning.
                    if (binding.cetInfo.getText().toString().length() > 20) {
                        showSimpleWran("车队名称最多20个字符，请重新输入");
                    } else {
                        intent.putExtra("carteamname_result", info);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
            }
        }
    }


    // 得到前一页面传过来的数据
    private void getIntentData() {
        // If there is no intent, every field keeps its default and no view is configured.
        Intent intent = getIntent();
        if (intent != null) {
            info = intent.getStringExtra("info");
            method = intent.getIntExtra("method", 0);
            isNull = intent.getBooleanExtra("dataIsNull", false);
            // Prefixes joined with short suffixes to build hints and remarks. hint1 is used for
            // the set/update pairs that mention emergencies, and hint2 for the others.
            String hint = "请填写";
            final String hint1 = "为便于紧急情况下与您取得联系，建议您填写";
            final String hint2 = "为方便与您取得联系，建议您填写";
            // Set mode: the input stays empty and only hints, remark, title and input type are
            // set.
            if (isNull) {//空状态
                switch (method) {
                    case 1://设置微信
                        setTitle(R.string.title_set_wxnum);
                        binding.cetInfo.setHint(R.string.hint_wx_num);
                        binding.tvRemark.setText(hint1 + "您的常用微信号");
                        // binding.view always changes visibility together with tvCountryCode. In
                        // both modes they are visible only for the phone codes 3 and 6.
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 2://设置邮箱地址
                        setTitle(R.string.title_set_email);
                        binding.cetInfo.setHint(R.string.hint_email_address);
                        binding.tvRemark.setText(hint1 + "您的常用邮箱地址");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        // Email keyboard variant; the format itself is checked only on save.
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                    case 3://设置备用手机号
                        setTitle(R.string.title_set_spare_phonenum);
                        binding.cetInfo.setHint(R.string.hint_spare_phonenum);
                        binding.tvRemark.setText(hint1 + "您的备用手机号");
                        binding.tvCountryCode.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        // Number-only input for the local part; the country code comes from the
                        // separate picker view.
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 4:
                        setTitle(R.string.title_set_qq);
                        binding.cetInfo.setHint(hint + "QQ号");
                        binding.tvRemark.setText(hint2 + "QQ号");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 5:
                        setTitle(R.string.title_set_skype);
                        binding.cetInfo.setHint(hint + "Skype号");
                        binding.tvRemark.setText(hint2 + "skype号");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 6:
                        setTitle(R.string.title_set_urgent_phone);
                        binding.cetInfo.setHint(hint + "电话");
                        binding.tvRemark.setText(hint1 + "紧急联系人电话");
                        binding.tvCountryCode.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 7:
                        setTitle(R.string.title_set_urgent_name);
                        binding.cetInfo.setHint(hint + "姓名");
                        binding.tvRemark.setText(hint2 + "紧急联系人姓名");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 8:
                        setTitle("设置姓名");
                        binding.cetInfo.setHint(hint + "姓名");
                        // Codes 8 and 9 clear the remark line instead of showing advice.
                        binding.tvRemark.setText("");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 9:
                        setTitle("设置车队名称");
                        binding.cetInfo.setHint(hint + "车队名称");
                        binding.tvRemark.setText("");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                }
            } else {//非空状态
                // Update mode fills the input from info and puts the cursor after the last
                // character, so info must be non-null here.
                binding.cetInfo.setText(info);
                binding.cetInfo.setSelection(info.length());
                switch (method) {
                    case 1:
                        setTitle(R.string.title_update_wxnum);
                        binding.tvRemark.setText(hint1 + "您的微信号");
                        binding.cetInfo.setHint(R.string.hint_wx_num);
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 2:
                        setTitle(R.string.title_update_email);
                        binding.cetInfo.setHint(R.string.hint_email_address);
                        binding.tvRemark.setText(hint1 + "您的常用邮箱地址");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                    case 3:
                        setTitle(R.string.title_updae_spare_phonenum);
                        binding.tvRemark.setText(hint1 + "您的备用手机号");
                        binding.cetInfo.setHint(R.string.hint_spare_phonenum);
                        // A stored value such as "86-13800000000" splits into "+86" for the code
                        // view and "13800000000" for the input, replacing the full text set above.
                        // A value with no "-" stays in the input as it was and the code view keeps
                        // its current text.
                        if (info.contains("-")) {
                            String[] phone = info.split("-");
                            binding.tvCountryCode.setText("+" + phone[0]);
                            binding.cetInfo.setText(phone[1]);
                        }
                        binding.tvCountryCode.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 4:
                        setTitle(R.string.title_update_qq);
                        binding.tvRemark.setText(hint2 + "QQ号");
                        binding.cetInfo.setHint(hint + "QQ号");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 5:
                        setTitle(R.string.title_update_skype);
                        binding.tvRemark.setText(hint2 + "skype");
                        binding.cetInfo.setHint(hint + "skype号");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 6:
                        setTitle(R.string.title_update_urgent_phone);
                        binding.tvRemark.setText(hint1 + "紧急联系人电话");
                        binding.cetInfo.setHint(hint + "电话");
                        // Same split as case 3, for the urgent phone number.
                        if (info.contains("-")) {
                            String[] phone = info.split("-");
                            binding.tvCountryCode.setText("+" + phone[0]);
                            binding.cetInfo.setText(phone[1]);
                        }
                        binding.tvCountryCode.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        binding.cetInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 7:
                        setTitle(R.string.title_update_urgent_name);
                        binding.tvRemark.setText(hint1 + "紧急联系人姓名");
                        binding.cetInfo.setHint(hint + "姓名");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 8:
                        setTitle("修改姓名");
                        binding.cetInfo.setHint(hint + "姓名");
                        binding.tvRemark.setText("");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                    case 9:
                        setTitle("修改车队名称");
                        binding.cetInfo.setHint(hint + "车队名称");
                        binding.tvRemark.setText("");
                        binding.tvCountryCode.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * 验证邮箱地址是否正确
     */
    public boolean isCurrentEmail(String email) {
        String check = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a reply without data, leaves the code view unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RESULT_AREACODE:
                    String areaCode = data.getStringExtra("areaCode");
                    // The code is stored with a leading "+", so the view reads for example "+86",
                    // which cases 3 and 6 in toastInfo put in front of the number.
                    binding.tvCountryCode.setText("+" + areaCode);
                    break;
            }

        }
    }
}
