/*
 * Receives a broadcast carrying a "url" extra and opens that address in a Custom Tab; intents
 * without the extra do nothing.
 */
package com.synera.dict.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

class FirebaseMessagingBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    intent.getStringExtra("url")?.let { url ->
      open(url, context)
    }
  }

  private fun open(url: String, context: Context) {
    val intent = CustomTabsIntent.Builder().build().intent
    intent.data = Uri.parse(url)
    // The receiver's context is not an activity, so the new-task flag is needed to launch the tab
    // from here.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    ContextCompat.startActivity(context, intent, null)
  }
}
