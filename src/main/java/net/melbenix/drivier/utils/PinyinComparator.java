/*
 * Orders car brands by their index letter through a static helper that the other pinyin
 * comparators also call.
 */
package net.melbenix.drivier.utils;

import java.util.Comparator;

import net.melbenix.drivier.modles.center.modles.CarBrandModel;

/**
 * 车辆品牌按首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<CarBrandModel> {

    @Override
    public int compare(CarBrandModel o1, CarBrandModel o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * 按索引字母比较："热" 最前，"#" 最后，其余按字母
     */
    static int compareLetters(String l1, String l2) {
        // A null letter is treated as "#" and so sorts last.
        l1 = l1 == null ? "#" : l1;
        l2 = l2 == null ? "#" : l2;
        // Checking equality first makes two "热" or two "#" entries tie instead of each claiming to
        // come first.
        if (l1.equals(l2)) {
            return 0;
        }
        if (l1.equals("热") || l2.equals("#")) {
            return -1;
        }
        if (l2.equals("热") || l1.equals("#")) {
            return 1;
        }
        // Any other pair uses plain string order, so "A" comes before "B".
        return l1.compareTo(l2);
    }
}
