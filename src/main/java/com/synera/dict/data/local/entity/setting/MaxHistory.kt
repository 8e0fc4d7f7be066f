package com.synera.dict.data.local.entity.setting

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One choice of the history maximum; id 1 is the first choice.
 */
@Entity
data class MaxHistory(
  @PrimaryKey val id: Int, val maximum: Int
)
