/*
 * Holds a title and link as a list item tagged MainType.TYPE_NEW.
 */
package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.type.MainType

data class BlogDao(val title: String, val link: String): BaseDao(MainType.TYPE_NEW){}
