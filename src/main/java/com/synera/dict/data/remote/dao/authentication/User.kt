package com.synera.dict.data.remote.dao.authentication

import com.google.gson.annotations.SerializedName

/**
 * response
 */
data class User(
    @SerializedName("uid") val uid: Int,
    @SerializedName("display_name") val name: String,
    @SerializedName("longdousertoken") val token: String
)
