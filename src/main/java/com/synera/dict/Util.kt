/*
 * Helpers for the widget: they build broadcast PendingIntents aimed at WordOfTheDayWidget,
 * schedule and cancel a daily alarm, give the current time and log Firebase Analytics events.
 * scheduleUpdate and getAlarmIntent build equal intents, with the same class, action and request
 * code 0, so the cancel in clearUpdate finds the alarm set earlier. scheduleUpdate also logs an
 * install event.
 */
package com.synera.dict

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class Util {
    companion object {
        private lateinit var firebaseAnalytics: FirebaseAnalytics
        fun getPendingSelfIntent(context: Context, action: String): PendingIntent {
            val intent = Intent(context, WordOfTheDayWidget::class.java)
            intent.setAction(action)
            // The broadcast comes back to the widget's onReceive, which refreshes every stored
            // widget when the action is the fetch action.
            return  PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }

        fun getCurrentDateTime(): String {
            // The pattern uses the default locale and time zone.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            return sdf.format(Date())
        }

        fun getCurrentUnixTimestamp(): Long {
            return System.currentTimeMillis()
        }

        fun scheduleUpdate(context: Context) {
            val intent = Intent(context, WordOfTheDayWidget::class.java)
            intent.action = WordOfTheDayWidget.ACTION_ALARM_WORDOFTHEDAY
            val alarmIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            // Aims at 06:00:00 today. At 05:30 the hour is 5, so the first trigger is 06:00 today.
            // At 06:40 it stays on today although 06:00 has passed, and the alarm manager fires a
            // past trigger soon. At 09:00 the hour is 9, so the first trigger moves to 06:00
            // tomorrow.
            calendar.set(Calendar.HOUR_OF_DAY, 6)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            val today = Calendar.getInstance()
            val hour = today.get(Calendar.HOUR_OF_DAY)
            if (hour >= 7) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentDate: String = sdf.format(Calendar.getInstance().time)
            Timber.d( "Calendar is $currentDate")
            val scheduleDate: String = sdf.format(calendar.time)
            Timber.d( "calendar is $scheduleDate")

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Repeats about once a day, and the inexact form lets the system shift each delivery.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )
            firebaseLogEvent("widget_wordoftheday_install")
        }

        private fun getAlarmIntent(context: Context): PendingIntent {
            val intent = Intent(context, WordOfTheDayWidget::class.java)
            intent.action = WordOfTheDayWidget.ACTION_ALARM_WORDOFTHEDAY
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        fun clearUpdate(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(getAlarmIntent(context))
        }

        fun firebaseLogEvent(eventName :String){
            // Obtain the FirebaseAnalytics instance.
            firebaseAnalytics = Firebase.analytics
            // The builder is left empty, so each event goes out without parameters, and the
            // analytics instance is fetched again on each call.
            val bundle = ParametersBuilder().bundle
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }
}
