/*
 * Models one dictionary entry decoded from JSON by Gson, nesting Reading, Source and Explanation
 * objects alongside plain strings and string lists.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("word")
    val word: String,
    @SerializedName("sentence")
    val sentence: String?,
    @SerializedName("link")
    val link: Boolean,
    @SerializedName("reading")
    val reading: Reading?,
    @SerializedName("wordtrad")
    val wordtrad: String?,
    @SerializedName("type")
    val type: List<String>?,
    @SerializedName("meaning")
    val meaning: String?,
    @SerializedName("seealso")
    val seealso: List<String>?,
    @SerializedName("synonyms")
    val synonyms: List<String>?,
    @SerializedName("antonyms")
    val antonyms: List<String>?,
    @SerializedName("example")
    val example: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("tdef")
    val tdef: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("source")
    val source: Source?,
    @SerializedName("ranking")
    val ranking: String?,
    @SerializedName("sound")
    val sound: String?,
    @SerializedName("explanation")
    val explanation: Explanation?
)
