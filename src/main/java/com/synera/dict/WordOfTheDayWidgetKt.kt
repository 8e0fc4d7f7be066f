/*
 * Draws one widget. updateAppWidget shows a loading state, then fetchWordOfTheDay asks the word
 * service over OkHttp. From the background callback it pushes either the word with a search button
 * or a tap-to-update state. The same RemoteViews object is handed to the callbacks and edited
 * there, so a later push overwrites the loading state. The tap targets either send a fetch
 * broadcast back to WordOfTheDayWidget or launch MainActivity.
 */
@file:JvmName("WordOfTheDayWidgetKt")

package com.synera.dict

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.google.gson.Gson
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetPlugin
import com.synera.dict.activity.MainActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.word_of_the_day_widget)
    views.setTextViewText(R.id.lblTitle, context.getString(R.string.app_widget_title))
    views.setTextViewText(R.id.lblWord,  context.getString(R.string.app_widget_loading))
    // Hidden until a reply picks the refresh or search icon.
    views.setViewVisibility(R.id.btnSearch,  View.INVISIBLE)
    appWidgetManager.updateAppWidget(appWidgetId, views)

    // Get dict data
        fetchWordOfTheDay(
            appWidgetManager = appWidgetManager,
            appWidgetId = appWidgetId,
            views = views,
            context = context
        )
        // The call is enqueued, so this push still carries the loading text, and the result
        // arrives later from a callback.
        appWidgetManager.updateAppWidget(appWidgetId, views)
}

fun fetchWordOfTheDay(
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    views: RemoteViews,
    context: Context
) {
    val sharedPref = HomeWidgetPlugin.getData(context)
    // The URL comes from the preferences shared by the home_widget plugin, with this default when
    // the key is absent.
    val urlRoot = sharedPref.getString("wordoftheday_url", "https://dictionary.example/ws-frontend/random-word/get/event-word")
    val currentUnixTimestamp = Util.getCurrentUnixTimestamp()
    // Appends the millisecond clock as generate_date, so each request's URL differs.
    val url = "$urlRoot?generate_date=$currentUnixTimestamp"
    Timber.d("WordOfTheDay Log url widget = $url")
    // A request is sent only when the URL holds this path, in any letter case.
    if (url.contains("get/event-word", ignoreCase = true)) {
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.i("WordOfTheDay Failed call fetchWordOfTheDay.")
                views.setTextViewText(R.id.lblTitle, context.getString(R.string.app_widget_title))
                views.setTextViewText(R.id.lblWord,  context.getString(R.string.app_widget_tap_to_update))
                views.setImageViewResource(R.id.btnSearch,  R.drawable.ic_refresh)
                views.setViewVisibility(R.id.btnSearch,  View.VISIBLE)
                // Tapping anywhere or on the button sends the fetch action, and onReceive then
                // refreshes every stored widget.
                val pendingIntent = Util.getPendingSelfIntent(context, WordOfTheDayWidget.ACTION_FETCH_WORDOFTHEDAY)
                views.setOnClickPendingIntent(R.id.viewWidget, pendingIntent)
                views.setOnClickPendingIntent(R.id.btnSearch, pendingIntent)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }

            override fun onResponse(call: Call, response: Response) {
                views.setTextViewText(R.id.lblTitle, context.getString(R.string.app_widget_title))
                Timber.i("WordOfTheDay Success call fetchWordOfTheDay.")
                // The body can be read only once, because string() consumes it. An error status, an
                // empty body or a reply without a word ends like a failed call.
                val jsonData = response.body?.string()
                val wordOfTheDayItem = runCatching { Gson().fromJson(jsonData, WordOfTheDayItem::class.java) }.getOrNull()
                Timber.d("WordOfTheDay fetch word $wordOfTheDayItem")
                // Malformed JSON also ends here, since runCatching turns the Gson exception into
                // null.
                if (!response.isSuccessful || wordOfTheDayItem?.word == null) return onFailure(call, IOException("No word: ${response.code}"))
                if (wordOfTheDayItem.word.isNotEmpty()){
                    views.setTextViewText(R.id.lblWord,  wordOfTheDayItem.word ?: context.getString(R.string.app_widget_no_word_set))
                    views.setImageViewResource(R.id.btnSearch,  R.drawable.ic_search)
                    views.setViewVisibility(R.id.btnSearch,  View.VISIBLE)
                    // The word itself becomes the launch URI, so a reply word "apple" opens
                    // MainActivity with the data Uri "apple".
                    val pendingIntent: PendingIntent = HomeWidgetLaunchIntent.getActivity(
                        context,
                        MainActivity::class.java,
                        Uri.parse(wordOfTheDayItem.word)
                    )
                    views.setOnClickPendingIntent(R.id.viewWidget, pendingIntent)
                    views.setOnClickPendingIntent(R.id.btnSearch, pendingIntent)
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        })
    }
}
