/*
 * Null-tolerant helpers for substrings, joining, splitting, number parsing and formatting, and for
 * masking phone numbers, card numbers and names. Many of them map null input to "", 0, false or an
 * empty list instead of throwing.
 */
package net.melbenix.drivier.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static int getLength(String str) {
        return str == null ? 0 : str.length();
    }

    /**
     * 截取 [start, end)，越界时按边界截取
     */
    public static String subString(String str, int start, int end) {
        if (str == null) {
            return "";
        }
        // Indices are clamped to the string: subString("abcdef", -2, 10) gives "abcdef", and
        // subString("abc", 2, 1) gives "".
        start = Math.max(0, start);
        end = Math.min(str.length(), end);
        if (start >= end) {
            return "";
        }
        return str.substring(start, end);
    }

    /**
     * 去掉前 n 个字符，如 "+86" → "86"
     */
    public static String subStringEnd(String str, int n) {
        // A string no longer than n yields "", as with subStringEnd("+8", 2).
        if (str == null || str.length() <= n) {
            return "";
        }
        return str.substring(n);
    }

    /**
     * 取前 n 个字符
     */
    public static String substring(String str, int n) {
        return subString(str, 0, n);
    }

    /**
     * 以逗号连接
     */
    public static String ListToString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                // A null item is appended as "null"; a null or empty list gives "".
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /**
     * 按分隔符拆分并去掉空白项
     */
    public static ArrayList<String> splitTrim(String str, String split) {
        ArrayList<String> list = new ArrayList<>();
        if (str != null) {
            // Pattern.quote makes the separator literal, so "." or "|" work as plain characters;
            // splitting "a, ,b" on "," gives [a, b].
            for (String s : str.split(java.util.regex.Pattern.quote(split))) {
                if (!TextUtils.isEmpty(s.trim())) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    /**
     * str 是否以 other 结尾（两个同格式的日期即是否相同）
     */
    public static boolean endsWith(String str, String other) {
        return str != null && other != null && str.endsWith(other);
    }

    public static int getIntger(String str) {
        try {
            // Any failure, including null input or non-numeric text, returns 0, so a 0 result may
            // also mean the text was not a number.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 保留两位小数
     */
    public static String twoDecimals(double value) {
        // DecimalFormat rounds half-even and uses the default locale's symbols; 3 gives "3.00".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 手机号中间四位隐藏 138****1234
     */
    public static String getPasswdPhone(String phone) {
        // Values shorter than 7 characters come back unchanged; "13812341234" becomes
        // "138****1234".
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 密码为6-12位字母、数字
     */
    public static boolean isPswCurrent(String psw) {
        return psw != null && psw.matches("^[A-Za-z0-9]{6,12}$");
    }

    /**
     * 任一输入框为空返回 true
     */
    public static boolean editIsNull(EditText... editTexts) {
        // With no arguments the loop never runs and the result is false.
        for (EditText editText : editTexts) {
            if (editText == null || TextUtils.isEmpty(editText.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 卡号只显示后四位 **** **** **** 1234
     */
    public static String cardNumberSubStr(String number) {
        if (number == null || number.length() <= 4) {
            return number == null ? "" : number;
        }
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /**
     * 姓名只显示最后一个字 **明
     */
    public static String cardSubNameStr(String name) {
        // Every character except the last becomes "*", so "ABC" gives "**C".
        if (name == null || name.length() <= 1) {
            return name == null ? "" : name;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append("*");
        }
        return builder.append(name.substring(name.length() - 1)).toString();
    }

    /**
     * 汉字转拼音首字母（小写），其他字符不变
     */
    public static String converterToFirstSpell(String chines) {
        return CharacterParser.getInstance().getFirstSpell(chines);
    }
}
