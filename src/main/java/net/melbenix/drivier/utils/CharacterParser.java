/*
 * Turns Chinese text into pinyin with pinyin4j, using one shared lowercase, toneless format that
 * writes ü as v. getSelling appends each character's full spelling and getFirstSpell only its
 * first letter. Both rely on convert, which yields null for any character without a reading, so
 * that character is kept unchanged.
 */
package net.melbenix.drivier.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）
 */
public class CharacterParser {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same parser.
     */
    private static CharacterParser characterParser = new CharacterParser();
    private HanyuPinyinOutputFormat format;

    private CharacterParser() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 一个字符的拼音，非汉字返回 null
     */
    private String convert(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // A character with several readings contributes only the first one pinyin4j lists.
            return pinyins == null || pinyins.length == 0 ? null : pinyins[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /**
     * 整句的拼音，非汉字原样保留
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // Null input yields an empty string.
        if (chs != null) {
            for (char c : chs.toCharArray()) {
                String pinyin = convert(c);
                // Example: "北京A" becomes "beijingA".
                buffer.append(pinyin == null ? String.valueOf(c) : pinyin);
            }
        }
        return buffer.toString();
    }

    /**
     * 每个汉字取拼音首字母，非汉字原样保留
     */
    public String getFirstSpell(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs != null) {
            for (char c : chs.toCharArray()) {
                String pinyin = convert(c);
                // Example: "北京A" becomes "bjA". Both branches append a single char.
                buffer.append(pinyin == null ? c : pinyin.charAt(0));
            }
        }
        return buffer.toString();
    }
}
