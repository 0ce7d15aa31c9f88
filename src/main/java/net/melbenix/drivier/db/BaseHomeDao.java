/*
 * Gives subclasses shared SQLite access: each subclass names its table through setTableName, and
 * insert and the three delete overloads run against that table through a per-instance
 * DbOpenHelper. Both getters store the handle they open in the database field, which close later
 * closes. insert closes the database after its write, while the delete overloads leave it open.
 */
package net.melbenix.drivier.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * @Description:该类为操作数据库的基类，需要继承使用
 */
public abstract class BaseHomeDao {

    // 数据库管理类
    private DbOpenHelper dbOpenHelper;

    /**
     * Holds the handle most recently returned by either getter; close acts only on it, and a null
     * value makes close do nothing.
     */
    private SQLiteDatabase database;


    /**
     * 该函数返回需要操作的表名
     *
     */
    public abstract String setTableName();

    /**
     * 构造函数
     *
     */
    public BaseHomeDao(Context context) {
        dbOpenHelper = new DbOpenHelper(context);
    }

    /**
     * 插入一条数据到指定表里。
     * long类型返回值，为插入的id
     */
    public long insert(ContentValues initialValues) {
        // Stays 0 if the insert throws; a row that SQLiteDatabase.insert fails to write returns -1
        // instead.
        long result = 0;
        try {
            result = getWriteableDatabase().insert(setTableName(), null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
        }

        return result;
    }


    /**
     * 删除表中所有的数据
     */
    public long delete() {
        long result = 0;
        try {
            result = getWriteableDatabase().delete(setTableName(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 删除表中符合条件的数据。
     */
    public long delete(String where, String[] whereArgs) {
        long result = 0;
        try {
            result = getWriteableDatabase().delete(setTableName(), where, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }



    /**
     * 根据ID删除表中指定数据。
     */
    public long delete(int rowId) {
        long result = 0;
        try {
            // The id is joined into the where clause, e.g. rowId 5 gives "_id=5", so no where
            // arguments are passed.
            result = getWriteableDatabase().delete(setTableName(), "_id=" + rowId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }



    /**
     * 获取数据库的指针
     */
    public SQLiteDatabase getWriteableDatabase() {
        database = dbOpenHelper.getWritableDatabase();
        return database;
    }

    public SQLiteDatabase getReadableDatabase() {
        database = dbOpenHelper.getReadableDatabase();
        return database;
    }

    /**
     * 关闭数据库
     */
    public void close() {
        try {
            if (database != null)
                database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
