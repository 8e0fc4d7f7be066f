package com.synera.dict.data.local.entity.history

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

/**
 * Keyed by word, so each word holds at most one meaning.
 */
@Entity(foreignKeys = [ForeignKey(History::class, ["word"], ["word"], CASCADE, CASCADE)])
data class Meaning(
  @PrimaryKey val word: String, val meaning: String
)
