/*
 * Room row for a favorite word; id 0 lets Room generate the key, and word is indexed.
 */
package com.synera.dict.data.local.entity.favorite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Favorite(
  @PrimaryKey(autoGenerate = true) val id: Int = 0,
  @ColumnInfo(name = "word", index = true) val word: String
)
