/*
 * Records ids as Read rows: add wraps an id in Read and inserts it, and get streams the uid column
 * as LiveData.
 */
package com.synera.dict.data.local.dao.post

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.synera.dict.data.remote.dao.post.Read

@Dao
interface ReadDao {

  @Insert
  suspend fun _add(read: Read)

  @Transaction
  suspend fun add(id: Int) {
    _add(Read(id))
  }

  @Query("SELECT uid FROM read")
  fun get(): LiveData<List<Int>>

}
