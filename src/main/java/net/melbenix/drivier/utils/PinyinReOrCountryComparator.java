/*
 * Sorts region models by first character with the shared PinyinComparator rules, so a null first
 * character joins "#" at the end.
 */
package net.melbenix.drivier.utils;

import java.util.Comparator;

import net.melbenix.drivier.modles.center.modles.ReOrCountryModel;

/**
 * 国家/省份按首字母排序，热门城市("热")在最前，"#" 在最后
 */
public class PinyinReOrCountryComparator implements Comparator<ReOrCountryModel> {

    @Override
    public int compare(ReOrCountryModel o1, ReOrCountryModel o2) {
        return PinyinComparator.compareLetters(o1.getFirstChar(), o2.getFirstChar());
    }
}
