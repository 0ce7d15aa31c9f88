/*
 * Opens the driver.db file at schema version 1 and, when that file is first created, builds both
 * tables the DAOs use: friendTable for FriendDao and the city table named by CityDao's constants.
 * onUpgrade does nothing, so raising DATABASE_VERSION changes no tables.
 */
package net.melbenix.drivier.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbOpenHelper extends SQLiteOpenHelper {

    private static final String DBName = "driver.db";

    private static final int DATABASE_VERSION = 1;


    // 常用联系人记录表
    private static final String SEACH_TABLE_CREATE = "CREATE TABLE friendTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, "//0
        + "user_id TEXT,"        //1
        + "user_name TEXT,"      //2
        + "portrait_uri TEXT"    //3
        + ");";

    // 常用城市表（CityDao）
    private static final String CITY_TABLE_CREATE = "CREATE TABLE " + CityDao.TABLE_NAME + " (" + CityDao.ID + " INTEGER PRIMARY KEY, "
        + CityDao.NAME + " TEXT," + CityDao.NAMEEN + " TEXT," + CityDao.ISSELECTED + " TEXT);";

    public DbOpenHelper(Context context) {
        super(context, DBName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only for a new database file, so editing these statements leaves an
        // existing install's tables unchanged.
        db.execSQL(SEACH_TABLE_CREATE);
        db.execSQL(CITY_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
