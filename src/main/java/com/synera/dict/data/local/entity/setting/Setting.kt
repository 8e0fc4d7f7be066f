package com.synera.dict.data.local.entity.setting

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app's single settings row (id 0): the chosen history maximum and the offline dictionary's
 * download state, each an id into its own table.
 */
@Entity
data class Setting(
  @PrimaryKey val id: Int = 0, val maxHistoryId: Int, val downloadId: Int
)
