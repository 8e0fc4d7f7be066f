/*
 * Stand-in for the home_widget Flutter plugin (not served by Maven Central): a tap on the widget
 * opens the given activity with the given URI as its data.
 */
package es.antonborri.home_widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class HomeWidgetLaunchIntent {
    public static final String HOME_WIDGET_LAUNCH_ACTION = "es.antonborri.home_widget.action.LAUNCH";

    public static <T extends Activity> PendingIntent getActivity(Context context, Class<T> activity, Uri uri) {
        Intent intent = new Intent(context, activity).setAction(HOME_WIDGET_LAUNCH_ACTION).setData(uri);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
