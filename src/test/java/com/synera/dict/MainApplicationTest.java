/*
 * Checks what MainApplication sets up on start, and one setting it rewrites across a restart,
 * reading results straight from its Room database through the open helper. The first test checks
 * several things: the settings repository and the Koin-provided JSONApi exist, the news
 * notification channel exists, a remote-config value reads 60, and row 0 of the network table
 * matches the shadow connectivity state. The second test stores a max history id, stops and
 * recreates the application, and waits for the stored value to change.
 */
package com.synera.dict;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.data.remote.JSONApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();
    /**
     * Comes from the same singleton the application uses, so rows written here reach the app's
     * code and the app's writes are visible to queryInt.
     */
    private final SupportSQLiteDatabase db = AppDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase();

    @Test
    public void startsItsGraphsAndRecordsTheNetwork() throws Exception {
        assertNotNull(app.mSettingRepository);
        assertNotNull(KoinJavaComponent.get(JSONApi.class));
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("news");
        assertEquals("News", channel.getName().toString());
        // Remote-config values become readable asynchronously, so the value is polled until it
        // reads 60 rather than read once.
        await(() -> FirebaseRemoteConfig.getInstance().getLong("ads_interval") == 60L);

        NetworkInfo active = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // Read once from the shadow connectivity service; the app must store the same state in the
        // table, as 1 for connected and 0 otherwise.
        boolean connected = active != null && active.isConnected();
        await(() -> Integer.valueOf(connected ? 1 : 0).equals(queryInt("SELECT connected FROM network WHERE id = 0")));
    }

    @Test
    public void aStoredMaxHistoryIdTwoReadsOneAfterTheNextStart() throws Exception {
        db.execSQL("UPDATE setting SET maxHistoryId = ?", new Object[] {2});
        app.onTerminate();
        // Calling onTerminate then onCreate runs the start-up path a second time; a stored 2 must
        // read back as 1 afterwards.
        app.onCreate();
        await(() -> Integer.valueOf(1).equals(queryInt("SELECT maxHistoryId FROM setting")));
    }

    private Integer queryInt(String sql) {
        try (Cursor c = db.query(sql)) {
            // Returns null when no row exists yet, so await keeps polling instead of failing on an
            // empty cursor.
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }
}
