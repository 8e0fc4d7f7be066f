/*
 * Gson-mapped status object nested in Result, holding a numeric code, an error code and text.
 */
package com.synera.dict.data.repository

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code")
    val code: Int,

    @SerializedName("error_code")
    val errorCode: String,

    @SerializedName("text")
    val text: String
)
