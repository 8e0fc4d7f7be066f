package com.synera.dict.data.remote.dao.post

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Read(
    @PrimaryKey val id:Int
)
