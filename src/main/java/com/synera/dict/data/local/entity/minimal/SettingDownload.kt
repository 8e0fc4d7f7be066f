package com.synera.dict.data.local.entity.minimal

/**
 * The download state of the settings row with its description.
 */
data class SettingDownload(val downloadId: Int, val description: String)
