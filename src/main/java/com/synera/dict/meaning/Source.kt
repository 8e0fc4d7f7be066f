/*
 * Gson model of a source with a title, a year and a url.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("title") val title: String,
    @SerializedName("year") val year: Int,
    @SerializedName("url") val url: String
)
