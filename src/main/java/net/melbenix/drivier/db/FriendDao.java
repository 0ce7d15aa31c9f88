/*
 * Keeps a local table of passengers, taken from order details and looked up by user id. insert
 * copies the first PassengerInfo of an order into friendTable only when isExite finds no row with
 * that user id, and passengerInfo reads one row back into a PassengerInfo. The _id column is
 * autoincremented, so lookups go by user_id, and each read closes its cursor and the database
 * handle.
 */
package net.melbenix.drivier.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.modles.order.models.PassengerInfo;
import net.melbenix.drivier.utils.LogUtil;

/**
 * Desc：黑名单数据库记录管理类
 */

public class FriendDao extends BaseHomeDao {

    public static final String U_TABLE_NAME = "friendTable";
    public static final String ID = "_id";
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String IMG_URL = "portrait_uri";

    /**
     * Created by the first getInstances call and shared after that; later Context arguments are
     * not used.
     */
    private static FriendDao instances;

    /**
     * 单例模式获取管理类的实例化对象
     *
     */
    public static FriendDao getInstances(Context cxt) {
        if (instances == null) {
            instances = new FriendDao(cxt);
        }
        return instances;
    }

    public FriendDao(Context context) {
        super(context);
    }

    @Override
    public String setTableName() {
        return U_TABLE_NAME;
    }


    /**
     * 往黑名单表中插入一个乘客车
     */
    public long insert(OrderDeatilModel order) {
        long result = 0;
        // Only the first passenger of the order is used; an empty passenger list throws from
        // get(0) before any database work.
        if (!isExite(order.getPassengerInfo().get(0).getuserId())) {
            ContentValues values = new ContentValues();
            values.put(USER_ID, order.getPassengerInfo().get(0).getuserId());
            values.put(USER_NAME, order.getPassengerInfo().get(0).getName());
            values.put(IMG_URL, order.getPassengerInfo().get(0).getUserFace());
            result = super.insert(values);
        }
        // 0 when the user id is already stored or the insert threw, otherwise the new row id or -1
        // from SQLiteDatabase.insert.
        return result;
    }

    /**
     * 判断是否存在该记录
     */
    public boolean isExite(String userId) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(U_TABLE_NAME, null, USER_ID + "=?", new String[] { userId }, null, null, null);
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
        return false;
    }

    /**
     * 根据用户id从数据库中获取乘客信息
     */
    public PassengerInfo passengerInfo(String userId){
        PassengerInfo info = new PassengerInfo();
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(U_TABLE_NAME, null, USER_ID + "=?", new String[] { userId }, null, null, null);
            // Only the first matching row is read and returned at once; no match or an exception
            // falls through to the null return below.
            if (cursor != null && cursor.moveToNext()) {
                info.setUserId(cursor.getString(cursor.getColumnIndex(USER_ID)));
                info.setName(cursor.getString(cursor.getColumnIndex(USER_NAME)));
                info.setUserFace(cursor.getString(cursor.getColumnIndex(IMG_URL)));
                return info;
            }
        } catch (Exception e) {
            LogUtil.E("查询某乘客数据异常"+e.toString());
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            close();
        }
        // Reached when no row matches or the query throws, so callers must handle null.
        LogUtil.E("查询某乘客数据为空");
        return null;
    }

}
