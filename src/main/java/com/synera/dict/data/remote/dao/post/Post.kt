/*
 * Gson model of one post; the title arrives as a nested Title object and the date stays an
 * unparsed string.
 */
package com.synera.dict.data.remote.dao.post

import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("id") val id: Int,
    @SerializedName("link") val link: String,
    @SerializedName("title") val title: Title,
    @SerializedName("sticky") val sticky: Boolean,
    @SerializedName("date") val date: String
)
