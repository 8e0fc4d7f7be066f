/*
 * Names the preferences file and the key that holds the widget id set.
 */
@file:JvmName("MyPreferencesKt")

package com.synera.dict

val PREFERENCE_NAME = "prefsWordOfTheDay"
val PREFERENCE_WIDGET_ID = "widgetId"
