package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao

/**
 * The dao (data access object) for random word
 */
data class RandomWordDao(val word: String): BaseDao(3)
