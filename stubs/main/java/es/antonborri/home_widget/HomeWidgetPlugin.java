/*
 * Stand-in for the home_widget Flutter plugin (not served by Maven Central): the widget reads the
 * data the app stores for it from these shared preferences.
 */
package es.antonborri.home_widget;

import android.content.Context;
import android.content.SharedPreferences;

public class HomeWidgetPlugin {
    public static final String PREFERENCES = "HomeWidgetPreferences";

    public static SharedPreferences getData(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
