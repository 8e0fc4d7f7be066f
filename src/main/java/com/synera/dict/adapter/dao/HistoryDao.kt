/*
 * Holds a word with its id and popThai flag, tagged MainType.TYPE_WORD.
 */
package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.type.MainType

data class HistoryDao(var id: Int, var word: String, var popThai: Boolean = false): BaseDao(MainType.TYPE_WORD){}
