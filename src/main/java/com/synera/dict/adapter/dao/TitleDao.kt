/*
 * Holds a single title string as a list item tagged MainType.TYPE_TITLE.
 */
package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.type.MainType

data class TitleDao(val title: String): BaseDao(MainType.TYPE_TITLE)
