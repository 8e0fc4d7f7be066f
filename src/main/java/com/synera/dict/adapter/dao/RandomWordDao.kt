package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.type.MainType

/**
 * The dao (data access object) for random word
 */
data class RandomWordDao(val word: String): BaseDao(MainType.TYPE_RANDOM_WORD)
