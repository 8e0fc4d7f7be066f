/*
 * Pairs desktop and mobile strings for an entry's explanation, read by Gson.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Explanation(
    @SerializedName("desktop")
    val desktop: String,
    @SerializedName("mobile")
    val mobile: String
)
