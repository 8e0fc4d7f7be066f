/*
 * Stores a language string by uid, replacing on conflict; get returns the language column, or null
 * when the table has no row.
 */
package com.synera.dict.data.local.dao.pop.thai

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.synera.dict.data.local.entity.pop.thai.Language

@Dao
interface LanguageDao {

  @Insert(onConflict = REPLACE)
  suspend fun insert(language: Language)

  @Query("SELECT language FROM language")
  suspend fun get(): String?

}
