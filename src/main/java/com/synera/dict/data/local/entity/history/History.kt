/*
 * Room row for one history entry; id 0 lets Room generate the key, and word is indexed.
 */
package com.synera.dict.data.local.entity.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class History(
  @PrimaryKey(autoGenerate = true) val id: Int = 0,
  @ColumnInfo(name = "word", index = true) val word: String,
  val popThai: Boolean = false
)
