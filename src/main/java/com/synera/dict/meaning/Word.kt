/*
 * Holds styled text, a clickable flag and a word list; sound and explanation default to null.
 */
package com.synera.dict.meaning

import android.text.SpannableStringBuilder

data class Word(
    val span: SpannableStringBuilder,
    val clickable: Boolean,
    val word: List<String>,
    val sound: String? = null,
    val explanation: String? = null
)
