/*
 * Gson-mapped word with its readings; both fields may be null.
 */
package com.synera.dict.pop

import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("word") val word: String?,
    @SerializedName("reading") val reading: List<Reading>?
)
