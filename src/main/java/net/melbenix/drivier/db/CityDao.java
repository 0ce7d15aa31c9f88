/*
 * Stores and reads city records in the seachRecord table, one row per city with id, Chinese name,
 * English name and a selection flag. insert maps a ReOrCityModel to ContentValues and writes the
 * flag as the text "1" or "0". query reads every row back, largest id first, and turns the flag
 * text back into a boolean, while isExite checks for a row by name. Each method closes its cursor
 * and the database handle when done, so the instance shared through getInstance reopens the
 * database on every call.
 */
package net.melbenix.drivier.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.modles.center.modles.ReOrCityModel;

/**  功能描述：常用城市管理类 */
public class CityDao extends BaseHomeDao {

    public static final String TABLE_NAME = "seachRecord"; //数据库表的名称
    public static final String ID = "_id";                  //城市ID
    public static final String NAME = "name";               //城市中文名称
    public static final String NAMEEN = "nameEn";           //城市英文名称
    public static final String ISSELECTED = "isSelected";   //该城市是否被选择

    /**
     * Created on the first getInstance call and reused afterwards; the Context passed on later
     * calls is not used.
     */
    private static CityDao intances;

    /**
     * 单例模式获取管理类的实例化对象
     *
     */
    public static final CityDao getInstance(Context cxt) {
        if (intances == null) {
            intances = new CityDao(cxt);
        }
        return intances;
    }

    public CityDao(Context context) {
        super(context);
    }

    /**
     * 往表中插入一条城市记录
     *
     * @param city 需要插入的城市
     */
    public long insert(ReOrCityModel city) {
        ContentValues values = new ContentValues();
        // The id comes from the model because the column is a plain INTEGER PRIMARY KEY; a
        // duplicate id makes SQLiteDatabase.insert return -1 instead of replacing the row.
        values.put(ID, city.getId());
        values.put(NAME, city.getName());
        values.put(NAMEEN, city.getNameEn());
        if (city.isSelected()) {
            values.put(ISSELECTED, "1");
        } else {
            values.put(ISSELECTED, "0");
        }

        return super.insert(values);
    }


    @Override
    public String setTableName() {
        return TABLE_NAME;
    }


    /**
     * 判断是否存在这个城市
     *
     * @param: name:需要查询的名称
     */
    public boolean isExite(String name) {

        Cursor cursor = null;
        try {
            // The name is bound as a selection argument and compared exactly; any matching row
            // makes the result true.
            cursor = getReadableDatabase().query(TABLE_NAME, null, NAME + "=?", new String[] { name }, null, null, null);
            if (null == cursor) {
                return false;
            }

            int count = cursor.getCount();
            if (count > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            close();
        }
        // Reached only when the query throws, so a failure reads as "not present".
        return false;
    }


    /**
     * 查询所有记录
     *
     */
    public List<ReOrCityModel> query() {
        ReOrCityModel city = null;
        List<ReOrCityModel> reCitys = new ArrayList<ReOrCityModel>();
        Cursor cursor = null;
        try {
            // Sorted by _id descending, e.g. ids 3, 10, 7 come back as 10, 7, 3.
            cursor = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, ID + " desc");
            while (null != cursor && cursor.moveToNext()) {
                city = new ReOrCityModel();
                city.setId(cursor.getString(cursor.getColumnIndex(ID)));
                city.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                city.setNameEn(cursor.getString(cursor.getColumnIndex(NAMEEN)));

                String isSerect = cursor.getString(cursor.getColumnIndex(ISSELECTED));
                // A null column, or any text other than "0" or "1", leaves the selected flag at
                // the model's default.
                if (isSerect != null) {
                    if (isSerect.equals("0")) {
                        city.setSelected(false);
                    } else if (isSerect.equals("1")) {
                        city.setSelected(true);
                    }
                }

                reCitys.add(city);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception gives the caller null, while an empty table gives an empty list.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return reCitys;
    }

}
