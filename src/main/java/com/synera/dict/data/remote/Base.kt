package com.synera.dict.data.remote

import com.google.gson.annotations.SerializedName

/**
 * response
 */
data class Base<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("text") val text: String,
    @SerializedName("details") val details: String,
    @SerializedName("data") val data: T
)
