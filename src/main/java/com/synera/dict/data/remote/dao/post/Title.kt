/*
 * Gson model wrapping the string under JSON key "rendered", as used by Post.title.
 */
package com.synera.dict.data.remote.dao.post

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("rendered") val rendered: String
)
