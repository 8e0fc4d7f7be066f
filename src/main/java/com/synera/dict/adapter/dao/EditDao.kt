package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao

/**
 * Not a data class, so two EditDaos are equal only when they are the same instance. Passes 0, the
 * same value TitleDao passes.
 */
class EditDao(val id: Int, var isChecked: Boolean = false, val word: String) : BaseDao(0){}
