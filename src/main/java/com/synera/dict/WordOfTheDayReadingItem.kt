/*
 * The nested reading object of a reply, holding only its arpabet string.
 */
package com.synera.dict

data class WordOfTheDayReadingItem (
    val arpabet: String,
)
