/*
 * Holds the notification channel id and name, and the fixed titles for the stages of an offline
 * content download, as compile-time constants shared by the download worker.
 */
package com.synera.dict.offline.db

class Notification {
  companion object {
    const val CHANNEL_ID = "download_in_app_offline_contents"
    const val CHANNEL_NAME = "Download in-app offline contents"
    const val TITLE_START = "Download in-app offline content"
    const val TITLE_DOWNLOADING = "Downloading in-app offline content"
    const val TITLE_INSTALLING = "Installing in-app offline content"
    const val TITLE_COMPLETELY = "Completely downloaded"
    const val TITLE_FAILED = "Failed to download"
  }
}
