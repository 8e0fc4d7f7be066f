package com.synera.dict.managedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the downloaded offline dictionary at path, or EN.db in path where path is a folder (as
 * getPathDB gives it); its table word(headword, definition) holds each headword's meaning page as a
 * gzip blob. The file comes whole from the download, so nothing is created or upgraded here.
 */
public class DictDBOffline extends SQLiteOpenHelper {

    public static int DATABASE_VERSION = 1;

    public DictDBOffline(Context context, String path) {
        super(context, new File(path).isDirectory() ? path + "/EN.db" : path, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
