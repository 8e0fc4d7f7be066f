/*
 * Gson model for one suggestion, whose word comes from JSON key "w".
 */
package com.synera.dict.data.remote

import com.google.gson.annotations.SerializedName

data class Suggest(
    @SerializedName("w")
    val word: String
)
