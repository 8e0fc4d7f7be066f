/*
 * Writes a download-complete flag to two separate stores.
 */
package com.synera.dict.service;

public interface DownloadOfflineContent {

    void setDownloadStatus(boolean status);

    void writeDownloadStatusToRoomDataBase(int downloadID);

    void writeDownloadStatusToSqlDataBase(String value);

}
