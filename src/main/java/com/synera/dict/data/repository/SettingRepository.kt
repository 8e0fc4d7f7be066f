package com.synera.dict.data.repository

import androidx.lifecycle.LiveData
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.local.entity.minimal.SettingDownload
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The history maximum and the offline dictionary's download state. The Rx reads and writes run on
 * the io scheduler, since Room refuses the main thread.
 */
class SettingRepository(private val db: AppDatabase) {

    fun getMaxHistoryLive(): LiveData<Int> = db.settingDao().getMaxHistoryLive()

    fun getMaxHistoryIdRx(): Single<Int> =
        Single.fromCallable { db.settingDao().getMaxHistoryId() }.subscribeOn(Schedulers.io())

    fun updateMaxHistoryId(id: Int): Completable =
        Completable.fromAction { db.settingDao().updateMaxHistoryId(id) }.subscribeOn(Schedulers.io())

    fun updateDownloadId(id: Int) = db.settingDao().updateDownloadId(id)

    fun updateDownloadIdRx(id: Int): Completable =
        Completable.fromAction { updateDownloadId(id) }.subscribeOn(Schedulers.io())

    fun getDownloadLive(): LiveData<SettingDownload> = db.settingDao().getDownloadLive()
}
