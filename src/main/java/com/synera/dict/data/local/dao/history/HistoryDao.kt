/*
 * Room queries for lookup history and cached meanings: add(word, ...) appends a History row unless
 * the newest row has the same word, then upserts the meaning keyed by word. all lists history
 * newest first by id.
 */
package com.synera.dict.data.local.dao.history

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.synera.dict.data.local.entity.history.History
import com.synera.dict.data.local.entity.history.Meaning

@Dao
interface HistoryDao {

  @Insert
  fun add(history: History)

  // A word looked up again (or reloaded) replaces its stored meaning.
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun add(meaning: Meaning)

  @Query("SELECT * FROM history ORDER BY id DESC LIMIT 1")
  fun last(): History?

  // Skips the history entry when the word repeats the latest one
  @Transaction
  fun add(word: String, meaning: String? = null, popThai: Boolean = false) {

    val history = last()

    // Example: if the newest row is cat, adding cat writes no row here, while adding dog does.
    if (history == null || word != history.word) {
      add(History(word = word, popThai = popThai))
    }

    // A null meaning leaves any cached meaning for the word unchanged.
    if (meaning != null) {
      add(Meaning(word = word, meaning = meaning))
    }

  }

  @Query("SELECT meaning FROM meaning WHERE word = :word LIMIT 1")
  fun meaning(word: String): LiveData<String?>

  @Query("SELECT * FROM history ORDER BY id DESC")
  fun all(): LiveData<List<History>>

  @Query("DELETE FROM history")
  fun delete()

  @Query("DELETE FROM history WHERE id IN (:id)")
  fun delete(id: List<Int>)

}
