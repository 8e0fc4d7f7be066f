/*
 * Drives WordOfTheDayWidget through Robolectric's app-widget shadow. Creating a widget runs its
 * update, which fetches the day's word. Every check first waits for the widget's tap target to
 * gain a click listener, which a fetch's answer sets. The first test compares the shown word with
 * one fetched directly. It also checks that the widget id is saved in MyPreferences, that an alarm
 * with the widget's action is scheduled, and that a tap opens MainActivity with the word. The
 * second test points the home_widget data at two failing services, checks the tap-to-update state,
 * then clears the data and taps to fetch again.
 */
package com.synera.dict;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.synera.dict.activity.MainActivity;

import es.antonborri.home_widget.HomeWidgetPlugin;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WordOfTheDayWidgetTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();
    /**
     * createWidget on this shadow both adds the widget and runs its provider's update, and that
     * update starts the fetch.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void anUpdateShowsTheDaysWordAndItsTapOpensTheMainScreenWithIt() throws Exception {
        int id = widgets.createWidget(WordOfTheDayWidget.class, R.layout.word_of_the_day_widget);
        String word = serversWord();
        View view = widgets.getViewFor(id);
        // Reading the label before the listener exists could still see the text shown before the
        // answer arrived.
        awaitTapTarget(view);
        assertEquals(word, text(view));
        assertTrue(new MyPreferences(app).getWidgetIds().contains(String.valueOf(id)));
        // The next scheduled alarm's pending intent is unwrapped to its saved intent, whose action
        // must be the widget's own alarm action.
        assertEquals(WordOfTheDayWidget.Companion.getACTION_ALARM_WORDOFTHEDAY(),
                shadowOf(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation)
                        .getSavedIntent().getAction());

        view.findViewById(R.id.viewWidget).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The word travels as the intent's data URI, which is how the tap hands it to the main
        // screen.
        assertEquals(Uri.parse(word), started.getData());
    }

    @Test
    public void afterAFailedFetchATapFetchesTheWordAgain() throws Exception {
        // The home_widget data names the service: nothing answers on port 1, and the stand-in
        // answers an unknown path with an error status and no body.
        SharedPreferences data = HomeWidgetPlugin.getData(app);
        View view = null;
        for (String url : new String[] {"https://dictionary.example:1/ws-frontend/random-word/get/event-word",
                "https://dictionary.example/ws-frontend/random-word/get/event-word/none"}) {
            // commit writes synchronously, so the update started on the next line already reads
            // this url.
            data.edit().putString("wordoftheday_url", url).commit();
            view = widgets.getViewFor(widgets.createWidget(WordOfTheDayWidget.class, R.layout.word_of_the_day_widget));
            awaitTapTarget(view);
            // Both a connection failure and an error status end in the same state: the
            // tap-to-update label with the search button visible.
            assertEquals(app.getString(R.string.app_widget_tap_to_update), text(view));
            assertEquals(View.VISIBLE, view.findViewById(R.id.btnSearch).getVisibility());
        }
        // Copied to an effectively final variable so the lambda below can use it.
        View failed = view;

        // With the url key removed, the tap's fetch goes to the service that serversWord asks.
        data.edit().clear().commit();
        failed.findViewById(R.id.viewWidget).performClick();
        String word = serversWord();
        // The fetch started by the tap is asynchronous, so the label is polled until it shows the
        // served word.
        await(() -> word.equals(text(failed)));
    }

    /** The word the stand-in serves today, asked the way the widget asks. */
    private static String serversWord() throws Exception {
        Request request = new Request.Builder().url("https://dictionary.example/ws-frontend/random-word/get/event-word?generate_date="
                + System.currentTimeMillis()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Expects a JSON object with a string field named word; a missing body or field throws
            // and fails the test.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("word").getAsString();
        }
    }

    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.lblWord)).getText().toString();
    }

    /** A fetch's answer sets the widget's tap last. */
    private static void awaitTapTarget(View view) throws Exception {
        await(view.findViewById(R.id.viewWidget)::hasOnClickListeners);
    }
}
