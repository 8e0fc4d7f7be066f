/*
 * Room access for a connection flag: insert upserts a Network row by id, and connected streams the
 * flag as LiveData.
 */
package com.synera.dict.data.local.dao.network

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.synera.dict.data.local.entity.network.Network

@Dao
interface NetworkDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(network: Network)

  @Query("SELECT connected FROM network")
  fun connected(): LiveData<Boolean>

}
