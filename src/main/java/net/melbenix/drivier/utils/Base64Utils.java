/*
 * Encodes bytes as a single Base64 line. NO_WRAP leaves out line breaks, and null input gives an
 * empty string.
 */
package net.melbenix.drivier.utils;

import android.util.Base64;

/**
 * Base64 编码（图片上传）
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
