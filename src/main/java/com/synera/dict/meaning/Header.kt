/*
 * Gson model holding a single string read from the JSON key short.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("short")
    val short: String
)
