package com.synera.dict.data.local.entity.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the next id on insert.
 */
@Entity(foreignKeys = [ForeignKey(History::class, ["word"], ["word"], CASCADE, CASCADE)])
data class History(
  @PrimaryKey(autoGenerate = true) val id: Int = 0,
  @ColumnInfo(name = "word", index = true) val word: String,
  val popThai: Boolean = false
)
