package com.synera.dict.meaning

// A meaning entry is group type 1
data class Meaning(
    val word: Word,
    val prefix: Word,
    val suffix: Word
) : Group(1)
