/*
 * Downloads a gzip-compressed dictionary database named by the work input and unpacks it into the
 * app's files directory, showing its progress in one notification. doWork reads the name and
 * passes it to download. On the IO dispatcher, download fetches the archive into the cache
 * directory and decompresses it. Meanwhile the notification moves from downloading to installing
 * to complete or failed. Each handled outcome of download ends with broadcast, an empty hook that
 * subclasses override.
 */
package com.synera.dict.offline.db

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.synera.dict.R
import com.github.kittinunf.fuel.httpDownload
import com.github.kittinunf.result.Result as FuelResult
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

open class Worker(private val context: Context, private val parameter: WorkerParameters) : CoroutineWorker(context, parameter) {

  companion object {
    const val KEY_NAME = "NAME"
    const val ENGLISH_TO_THAILAND = "EN"
  }

  private lateinit var manager: NotificationManager

  /**
   * initInstances must run first, because setupNotificationChannel reads manager, a lateinit that
   * throws if read before it is assigned.
   */
  init {
    initInstances()
    setupNotificationChannel()
  }

  private fun initInstances() {
    manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  }

  private fun setupNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(Notification.CHANNEL_ID, Notification.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
      manager.createNotificationChannel(channel)
    }
  }

  private fun createBaseNotification(): NotificationCompat.Builder = NotificationCompat.Builder(context, Notification.CHANNEL_ID).apply {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setChannelId(Notification.CHANNEL_ID)
    }
    setOngoing(false)
    setSmallIcon(R.drawable.ic_notification)
    setVibrate(LongArray(0))
  }

  internal fun createDownloadingNotification(): NotificationCompat.Builder = createBaseNotification().apply {
    setContentTitle(Notification.TITLE_DOWNLOADING)
    // Maximum 100, current 0, indeterminate true: the bar animates without a percentage, since no
    // progress is reported during the transfer.
    setProgress(100, 0, true)
    setOngoing(true)
  }

  /**
   * Built on the downloading builder, so it already carries the indeterminate bar and the ongoing
   * flag; only the title really changes.
   */
  internal fun createInstallingNotification(): NotificationCompat.Builder = createDownloadingNotification().apply {
    setContentTitle(Notification.TITLE_INSTALLING)
    setProgress(100, 0, true)
    setOngoing(true)
  }

  internal fun createCompleteNotification(): NotificationCompat.Builder = createBaseNotification().apply {
    setContentTitle(Notification.TITLE_COMPLETELY)
  }

  internal fun createErrorNotification(): NotificationCompat.Builder = createBaseNotification().apply {
    setContentTitle(Notification.TITLE_FAILED)
  }

  /**
   * Every notification uses id 0, so each notify replaces the one shown and cancel removes
   * whichever is current.
   */
  internal fun notify(notification: NotificationCompat.Builder) = manager.notify(0, notification.build())

  internal fun cancel() = manager.cancel(0)

  open fun broadcast(success: Boolean) {

  }

  internal suspend fun download(name: String): Result = withContext(Dispatchers.IO) {
    createDownloadingNotification().apply {
      notify(this)
    }
    // Both the URL and the cache file are derived from name. For name "EN", it fetches EN.db.gz
    // into cacheDir, which is later unpacked to filesDir/EN.db.
    when (val result = "https://downloads.example/dict/$name.db.gz".httpDownload().fileDestination { _, _ ->
      File(context.cacheDir, "$name.db.gz")
    }.response().third) {
      is FuelResult.Success -> try {
        val gz = File(context.cacheDir, "$name.db.gz")
        val fis = FileInputStream(gz)
        val gzipIs = GZIPInputStream(fis)
        val fos = FileOutputStream(File(context.filesDir, "$name.db"))
        val buffer = ByteArray(1024)
        cancel()
        createInstallingNotification().apply {
          notify(this)
        }
        // Decompress the downloaded archive into the files directory
        while (true) {
          // read returns -1 at end of stream. Otherwise size can be below 1024, so only that many
          // bytes are written.
          val size = gzipIs.read(buffer)
          if (size == -1) {
            break
          }
          fos.write(buffer, 0, size)
        }
        fos.close()
        gzipIs.close()
        fis.close()
        // The archive is removed only after a full unpack. When an IOException occurs, it stays in
        // the cache.
        gz.delete()
        cancel()
        createCompleteNotification().apply {
          notify(this)
        }
        broadcast(true)
        Result.success()
      } catch (e: IOException) {
        // An archive that doesn't unpack leaves no partial database and ends as a failed download.
        File(context.filesDir, "$name.db").delete()
        cancel()
        createErrorNotification().apply {
          notify(this)
        }
        Timber.e(e)
        broadcast(false)
        Result.failure()
      }
      is FuelResult.Failure -> {
        cancel()
        createErrorNotification().apply {
          notify(this)
        }
        Timber.e(result.error)
        broadcast(false)
        Result.failure()
      }
      else -> {
        broadcast(false)
        Result.failure()
      }
    }
  }

  /**
   * A missing NAME input fails the work at once, with no notification and no broadcast.
   */
  override suspend fun doWork(): Result {
    return when (val name = parameter.inputData.getString(KEY_NAME)) {
      null -> Result.failure()
      else -> download(name)
    }
  }
}
