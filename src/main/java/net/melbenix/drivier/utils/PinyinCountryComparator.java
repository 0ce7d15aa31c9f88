/*
 * Sorts country models by first character with the PinyinComparator rules: "热" first, null or "#"
 * last, and string order otherwise.
 */
package net.melbenix.drivier.utils;

import java.util.Comparator;

import net.melbenix.drivier.modles.acount.modles.CountryModel;

/**
 * 国家/地区按首字母排序，"#" 排在最后
 */
public class PinyinCountryComparator implements Comparator<CountryModel> {

    @Override
    public int compare(CountryModel o1, CountryModel o2) {
        return PinyinComparator.compareLetters(o1.getFirstChar(), o2.getFirstChar());
    }
}
