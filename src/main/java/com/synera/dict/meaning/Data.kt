/*
 * Top-level Gson wrapper whose result key holds the list of Result entries.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("result")
    val result: List<Result>
)
