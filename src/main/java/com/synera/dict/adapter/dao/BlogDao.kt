package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao

/**
 * Passes 2 to BaseDao. As a data class, equality compares title and link.
 */
data class BlogDao(val title: String, val link: String): BaseDao(2){}
