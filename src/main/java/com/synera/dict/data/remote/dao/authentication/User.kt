package com.synera.dict.data.remote.dao.authentication

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * response
 */
@Entity
data class User(
    @PrimaryKey @SerializedName("uid") val uid: Int,
    @SerializedName("display_name") val name: String,
    @SerializedName("longdousertoken") val token: String
)
