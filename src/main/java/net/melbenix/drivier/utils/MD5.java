/*
 * Hashes bytes with MD5 and writes each digest byte as two lowercase hex digits, giving 32
 * characters for the 16-byte digest.
 */
package net.melbenix.drivier.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，返回小写十六进制字符串
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String getMD5(byte[] source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source);
            char[] str = new char[digest.length * 2];
            int k = 0;
            for (byte b : digest) {
                // The byte is sign-extended before the shift, so masking with 0xf keeps only the
                // high nibble; byte 0xAB yields 'a' and then 'b'.
                str[k++] = HEX[(b >>> 4) & 0xf];
                str[k++] = HEX[b & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
