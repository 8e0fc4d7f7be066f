/*
 * Holds one word with its id and a mutable checked flag, tagged EditType.TYPE_WORD.
 */
package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.type.EditType

class EditDao(val id: Int, var isChecked: Boolean = false, val word: String) : BaseDao(EditType.TYPE_WORD){}
