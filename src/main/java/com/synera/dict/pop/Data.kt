/*
 * Gson-mapped entry pairing word texts with their meanings; either list may be null.
 */
package com.synera.dict.pop

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("text") val text: List<Text>?,
    @SerializedName("meaning") val meaning: List<Meaning>?
)
