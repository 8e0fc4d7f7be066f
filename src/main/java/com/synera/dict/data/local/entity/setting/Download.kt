package com.synera.dict.data.local.entity.setting

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A download state of the offline dictionary: 1 not downloaded, 2 downloading, 3 downloaded.
 */
@Entity
data class Download(
  @PrimaryKey val id: Int, val description: String
)
