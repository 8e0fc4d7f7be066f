/*
 * Receives the widget's system broadcasts and its own alarm and fetch actions, keeping the stored
 * widget id set in step. onUpdate adds ids, onDeleted removes them, onDisabled cancels the alarm
 * and wipes the preferences, and onEnabled starts the daily alarm. Each refresh goes through
 * updateAppWidget, once per id.
 */
package com.synera.dict

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Implementation of App Widget functionality.
 */
class WordOfTheDayWidget : AppWidgetProvider() {

    /**
     * Set on first use in each callback, because the provider gets its Context only there.
     */
    lateinit var preference: MyPreferences

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Timber.d("WordOfTheDay in onUpdate")

        if(!::preference.isInitialized) preference = MyPreferences(context)
        val ids= preference.getWidgetIds()
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Adding to the stored set keeps the earlier ids, and a duplicate id is absorbed by
            // the set.
            ids.add(appWidgetId.toString())
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        preference.updateWidgetIds(ids)
    }

    override fun onEnabled(context: Context) {
        Timber.d("WordOfTheDay in onEnabled")
        Util.scheduleUpdate(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d( "WordOfTheDay in onReceive action = ${intent?.action}")
        // Alarm, fetch, boot and locale broadcasts refresh every stored id, not just one.
        // super.onReceive still runs afterwards, so the standard widget actions reach onUpdate and
        // the other callbacks.
        if(intent?.action in listOf(
                ACTION_ALARM_WORDOFTHEDAY,
                ACTION_FETCH_WORDOFTHEDAY,
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_LOCALE_CHANGED)){
            if(!::preference.isInitialized) preference = MyPreferences(context)
            val ids= preference.getWidgetIds()
            for (appWidgetId in ids) {
                Timber.d("appWidgetId = $appWidgetId")
                // Ids were stored as decimal strings, so toInt restores them.
                updateAppWidget(context, AppWidgetManager.getInstance(context), appWidgetId.toInt())
            }
        }
        super.onReceive(context, intent)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Timber.d("WordOfTheDay in onDeleted")
        if(!::preference.isInitialized) preference = MyPreferences(context)
        // Only the removed widgets' ids are dropped; the others stay stored for later refreshes.
        preference.updateWidgetIds(preference.getWidgetIds().apply {
            appWidgetIds?.forEach { remove(it.toString()) }
        })
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Timber.d("WordOfTheDay in onDisabled")
        // Runs when the last widget goes, so nothing needs the alarm or the id set any more.
        Util.clearUpdate(context)
        if(!::preference.isInitialized) preference = MyPreferences(context)
        preference.clear()
    }

    companion object {
        val ACTION_FETCH_WORDOFTHEDAY = "FETCH_WORDOFTHEDAY"
        val ACTION_ALARM_WORDOFTHEDAY = "ALARM_WORDOFTHEDAY"
    }
}
