/*
 * Formats and parses dates with two fixed patterns. Every call builds a new SimpleDateFormat in
 * the default locale, so no formatter instance is shared between threads. Both public parsers go
 * through one private helper that turns null or unparsable text into null.
 */
package net.melbenix.drivier.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 解析 yyyy-MM-dd，失败返回 null
     */
    public static Date parse(String date) {
        return parse(date, DATE);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss，失败返回 null
     */
    public static Date parses(String date) {
        return parse(date, DATE_TIME);
    }

    /**
     * SimpleDateFormat.parse reads from the start of the text and ignores anything after a match.
     * The formatter is lenient, so "2020-13-01" rolls into the next year instead of failing.
     */
    private static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * date 是否比 compare 晚
     */
    public static boolean isNewer(Date date, Date compare) {
        // Null on either side gives false, and so do two equal instants.
        return date != null && compare != null && date.after(compare);
    }
}
