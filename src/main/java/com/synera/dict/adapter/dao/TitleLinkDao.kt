/*
 * Holds a title, link and button label, tagged MainType.TYPE_TITLE_LINK.
 */
package com.synera.dict.adapter.dao

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.type.MainType

data class TitleLinkDao(val title: String, val link: String, val btnName: String): BaseDao(MainType.TYPE_TITLE_LINK)
