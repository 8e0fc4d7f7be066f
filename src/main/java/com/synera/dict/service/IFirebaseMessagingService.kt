/*
 * Turns a push message into a tappable notification, but only when its data holds a "url" and its
 * notification part has both a title and a body. The url goes into an explicit intent for
 * FirebaseMessagingBroadcastReceiver, which is wrapped in a one-shot broadcast PendingIntent and
 * posted on the news channel. Tapping it sends that broadcast.
 */
package com.synera.dict.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.synera.dict.R

class IFirebaseMessagingService : FirebaseMessagingService() {
  override fun onMessageReceived(remote: RemoteMessage) {
    remote.data["url"]?.let { url ->
      broadcast(url)?.let { intent ->
        remote.notification?.takeIf { it.title != null && it.body != null }?.let {
          notification(it.title!!, it.body!!, intent)?.build()?.let { notification ->
            notify(notification)
          }
        }
      }
    }
  }

  private fun notification(title: String, message: String, intent: Intent): NotificationCompat.Builder {
    // The PendingIntent request code comes from the clock truncated to Int, so each notification
    // gets its own PendingIntent with its own url.
    return NotificationCompat.Builder(this, getString(R.string.notification_channel_id_news))
      .setSmallIcon(R.drawable.ic_notification)
      .setContentTitle(title)
      .setContentText(message)
      .setAutoCancel(true)
      .setContentIntent(PendingIntent.getBroadcast(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
      .setPriority(NotificationCompat.PRIORITY_HIGH)
  }

  private fun broadcast(url: String): Intent {
    return Intent(this, FirebaseMessagingBroadcastReceiver::class.java).apply {
      putExtra("url", url)
    }
  }

  private fun notify(notification: Notification) {
    // The clock-based id lets each notification show alongside earlier ones instead of replacing
    // them.
    NotificationManagerCompat.from(this).notify(System.currentTimeMillis().toInt(), notification)
  }
}
