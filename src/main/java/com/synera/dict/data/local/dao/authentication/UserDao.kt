/*
 * Room queries for the stored user: insert empties the table and writes the new row in one
 * transaction, and logined watches whether any row exists.
 */
package com.synera.dict.data.local.dao.authentication

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.synera.dict.data.remote.dao.authentication.User

@Dao
interface UserDao {

  @Query("DELETE FROM user")
  fun delete()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun _insert(user: User)

  // Keeps at most one signed-in user by clearing the table first
  @Transaction
  suspend fun insert(user: User) {
    delete()
    _insert(user)
  }

  /**
   * Emits again whenever the user table changes.
   */
  @Query("SELECT ((SELECT COUNT(*) FROM user) > 0) logined")
  fun logined(): LiveData<Boolean>

}
