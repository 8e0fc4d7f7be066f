/*
 * Room row storing a language string under an integer uid key.
 */
package com.synera.dict.data.local.entity.pop.thai

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Language(@PrimaryKey val uid: Int, val language: String)
