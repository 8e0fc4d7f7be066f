/*
 * Gson-mapped reading with a type label, a text and a list of strings, each nullable.
 */
package com.synera.dict.pop

import com.google.gson.annotations.SerializedName

data class Reading(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("list") val list: List<String>?
)
