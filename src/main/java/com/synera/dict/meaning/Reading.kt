/*
 * Holds the pronunciation forms Gson reads from a JSON object; every field is nullable, so a
 * missing key leaves it null.
 */
package com.synera.dict.meaning

import com.google.gson.annotations.SerializedName

data class Reading(
    @SerializedName("hiragana") val hiragana: String?,
    @SerializedName("romaji") val romaji: String?,
    @SerializedName("pinyin") val pinyin: String?,
    @SerializedName("zhuyin") val zhuyin: String?,
    @SerializedName("cmu") val cmu: String?,
    @SerializedName("ipa") val ipa: String?,
    @SerializedName("oxford") val oxford: String?
)
