/*
 * The shape Gson fills from the fetch reply: a word, a pos and a nested reading.
 */
package com.synera.dict

data class WordOfTheDayItem (
    val word: String,
    val pos: String,
    val reading: WordOfTheDayReadingItem
)
