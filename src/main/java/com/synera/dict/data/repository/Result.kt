/*
 * Gson-mapped envelope of an API response: a nested status, an error code and message, text, and
 * an optional typed payload.
 */
package com.synera.dict.data.repository

import com.google.gson.annotations.SerializedName

data class Result<T>(
    @SerializedName("status")
    val status: Status,

    @SerializedName("error_code")
    val code: String,

    @SerializedName("error_msg")
    val message: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("data")
    val data: T?
)
