/*
 * Gson root of a response holding the Data entries, null if absent.
 */
package com.synera.dict.pop

import com.google.gson.annotations.SerializedName

data class PopThai(
    @SerializedName("data") val data: List<Data>?
)
