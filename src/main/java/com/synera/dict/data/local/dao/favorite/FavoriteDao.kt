package com.synera.dict.data.local.dao.favorite

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.synera.dict.data.local.entity.favorite.Favorite

@Dao
interface FavoriteDao {

  @Insert
  fun add(favorite: Favorite)

  @Query("SELECT id FROM favorite WHERE word = :word")
  fun find(word: String): Int?

  @Query("DELETE FROM favorite WHERE word = :word")
  fun delete(word: String)

  @Query("DELETE FROM favorite WHERE id = :id")
  fun delete(id: Int)

  @Query("DELETE FROM favorite WHERE id IN (:id)")
  fun delete(id: List<Int>)

  @Query("SELECT * FROM favorite")
  fun all(): LiveData<List<Favorite>>

  @Query("SELECT ((SELECT COUNT(*) FROM favorite WHERE word = :word) > 0) favorite")
  fun favorite(word: String): LiveData<Boolean>

  // Re-adding a word moves it to the newest position
  @Transaction
  fun add(word: String) {
    // Only the row whose id find returns is deleted; with no match, nothing is removed before the
    // insert.
    find(word)?.also { delete(it) }
    add(Favorite(word = word))
  }

  @Query("DELETE FROM favorite")
  fun delete()

}
