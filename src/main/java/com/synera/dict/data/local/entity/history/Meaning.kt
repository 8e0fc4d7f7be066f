/*
 * Room row caching one meaning per word, keyed by the word itself.
 */
package com.synera.dict.data.local.entity.history

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Meaning(
  @PrimaryKey val word: String, val meaning: String
)
