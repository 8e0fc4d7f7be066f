/*
 * Gson model pairing a header with a content list that may be null.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("header") val header: Header,
    @SerializedName("content") val content: List<Content>?
)
