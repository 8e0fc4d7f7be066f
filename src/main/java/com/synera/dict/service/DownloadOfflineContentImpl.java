/*
 * Records whether offline content has finished downloading, writing the result to both the
 * settings repository and a SQLite table. setDownloadStatus is the combined entry point: true
 * writes 3 and "1", false writes 1 and "0".
 */
package com.synera.dict.service;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.synera.dict.data.repository.SettingRepository;
import com.synera.dict.managedb.DictDBHistory;
import com.synera.dict.utils.ManageFileAndMemory;

public class DownloadOfflineContentImpl implements DownloadOfflineContent {

    private final Application mApplication;
    private final SettingRepository mSettingRepository;

    public DownloadOfflineContentImpl(Application application, SettingRepository settingRepository) {
        mApplication = application;
        mSettingRepository = settingRepository;
    }

    public void setDownloadStatus(boolean status) {
        writeDownloadStatusToRoomDataBase(status ? 3 : 1);
        writeDownloadStatusToSqlDataBase(status ? "1" : "0");
    }

    @Override public void writeDownloadStatusToRoomDataBase(int downloadID) {
        mSettingRepository.updateDownloadId(downloadID);
    }

    //บอกว่า ข้อมูลของ Roomdatabase Setting และ File ครบแล้ว
    @Override public void writeDownloadStatusToSqlDataBase(String status) {
        // Opens the helper at whatever path getPathDB resolves, then updates the downloadComplete
        // column of row id 1. If no such row exists, the update changes nothing. Closing at the
        // end releases the writable handle.
        DictDBHistory dictDBHistory = new DictDBHistory(mApplication, ManageFileAndMemory.getPathDB(mApplication, "dictHistory.db"));
        ContentValues value = new ContentValues();
        value.put("downloadComplete", status);
        SQLiteDatabase db = dictDBHistory.getWritableDatabase();
        db.update(dictDBHistory.TABLE_DETAIL_DOWNLOAD_DB, value, "id = ? ", new String[] { "1" });
        dictDBHistory.close();
    }
}
