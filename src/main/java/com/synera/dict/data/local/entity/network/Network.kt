/*
 * Room row holding a connected flag under a default id of 0.
 */
package com.synera.dict.data.local.entity.network

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Network(
  @PrimaryKey val id: Int = 0, val connected: Boolean = false
)
