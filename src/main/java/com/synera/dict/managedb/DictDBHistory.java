/*
 * Opens a SQLite file named dictHistory.db in a directory the caller gives, and on first creation
 * builds four tables. History and favorites hold date, word and meaning, word of the day holds
 * date and word, and the download-detail table holds a file size and a completion flag. That last
 * table is seeded with one row, so later code can read or update the row without inserting it
 * first. The schema version stays at 1, so onCreate runs only when the file does not exist yet.
 */
package com.synera.dict.managedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DictDBHistory extends SQLiteOpenHelper {

    public static int DATABASE_VERSION = 1;
    public String TABLE_HISTORY = "wordHistory";
    public String TABLE_FAVORITE = "wordFavorite";
    public String TABLE_WORD_OF_THE_DAY = "wordOfTheDay";
    public String TABLE_DETAIL_DOWNLOAD_DB = "detailDownloadDB";

    /**
     * The full path is path plus "/dictHistory.db". For example, "/data/x" becomes
     * "/data/x/dictHistory.db".
     */
    public DictDBHistory(Context context, String path) {
        super(context, path + "/dictHistory.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + "(id INTEGER PRIMARY KEY, date DATE , word TEXT, meaning TEXT);");
        db.execSQL("CREATE TABLE " + TABLE_WORD_OF_THE_DAY + "(id INTEGER PRIMARY KEY, date DATE , word TEXT);");
        db.execSQL("CREATE TABLE " + TABLE_DETAIL_DOWNLOAD_DB + "(id INTEGER PRIMARY KEY, fileSize INTEGER, downloadComplete INTEGER DEFAULT 0);");
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE + "(id INTEGER PRIMARY KEY, date DATE , word TEXT, meaning TEXT);");

        ContentValues value = new ContentValues();
        value.put("fileSize", 0);
        value.put("downloadComplete", 0);
        // The seed row has fileSize 0 and downloadComplete 0. Its id is not set, so INTEGER
        // PRIMARY KEY assigns 1 in the new empty table.
        db.insert(TABLE_DETAIL_DOWNLOAD_DB, null, value);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
