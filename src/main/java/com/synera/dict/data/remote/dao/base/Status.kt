/*
 * Gson model of a response status block; every field is nullable, so any key the JSON omits reads
 * as null.
 */
package com.synera.dict.data.remote.dao.base

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code") val code:Int?,
    @SerializedName("error_code") val errorCode:Int?,
    @SerializedName("text") val text:String?,
    @SerializedName("details") val detail:String?
)
