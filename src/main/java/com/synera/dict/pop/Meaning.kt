/*
 * Gson-mapped meaning text paired with a dict value; both may be null.
 */
package com.synera.dict.pop

import com.google.gson.annotations.SerializedName

data class Meaning(
    @SerializedName("dict") val dict: String?,
    @SerializedName("text") val text: String?
)
