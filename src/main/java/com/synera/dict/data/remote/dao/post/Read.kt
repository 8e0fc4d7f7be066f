/*
 * Room entity holding one id per row in primary-key column uid, so each id is stored once.
 */
package com.synera.dict.data.remote.dao.post

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Read(
    @PrimaryKey @ColumnInfo(name = "uid") val id:Int
)
