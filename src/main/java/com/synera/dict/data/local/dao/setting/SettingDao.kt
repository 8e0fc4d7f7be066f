/*
 * Room queries on the settings row that resolve its ids against the maxhistory and download
 * tables.
 */
package com.synera.dict.data.local.dao.setting

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.synera.dict.data.local.entity.minimal.SettingDownload

@Dao
interface SettingDao {

  /**
   * Joins on the chosen id, so maxHistoryId 1 yields 100; the LiveData emits again when either
   * table changes.
   */
  @Query("SELECT maximum FROM maxhistory JOIN setting ON maxhistory.id = setting.maxHistoryId")
  fun getMaxHistoryLive(): LiveData<Int>

  @Query("SELECT maxHistoryId FROM setting")
  fun getMaxHistoryId(): Int

  /**
   * There is no WHERE clause, so every settings row takes the id.
   */
  @Query("UPDATE setting SET maxHistoryId = :id")
  fun updateMaxHistoryId(id: Int)

  @Query("UPDATE setting SET downloadId = :id")
  fun updateDownloadId(id: Int)

  @Query("SELECT downloadId, description FROM setting JOIN download ON download.id = setting.downloadId")
  fun getDownloadLive(): LiveData<SettingDownload>

}
