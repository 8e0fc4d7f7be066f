/*
 * Keeps the ids of placed widgets as strings in a private preferences file. The widget adds ids on
 * update, drops them on delete, reads them to refresh on broadcasts and clears the file when
 * disabled.
 */
package com.synera.dict

import android.content.Context
import android.content.SharedPreferences

class MyPreferences (context: Context)  {

    val preference: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun updateWidgetIds(ids: MutableSet<String>) {
        val editor = preference.edit()
        val widgetId:MutableSet<String?> = mutableSetOf()
        widgetId.addAll(ids)
        editor.putStringSet(PREFERENCE_WIDGET_ID, widgetId)
        editor.apply()
    }

    fun getWidgetIds():MutableSet<String>
    {
        val ids:  MutableSet<String>? = preference.getStringSet(PREFERENCE_WIDGET_ID, hashSetOf())
        // The set held by SharedPreferences must not be modified, so callers get a copy
        return HashSet(ids!!)
    }

    fun clear()
    {
        preference.edit().clear().apply()
    }
}
