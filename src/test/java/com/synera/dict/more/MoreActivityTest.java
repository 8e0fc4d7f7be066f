/*
 * Tests the more screen's list, the offline dictionary download done through WorkManager, and the
 * about screen's version text and download button. Before each test WorkManager is rebuilt on this
 * test's Application, and the device gets a connected, validated Wi-Fi network and some storage;
 * the WorkManager delegate is dropped after each test. The download tests wait on WorkInfos tagged
 * with IWorker's class name, then check row labels, button states, whether EN.db exists and what
 * MeanViewModel's offline handle can query. The tall screen qualifier gives room for all twelve
 * rows at once.
 */
package com.synera.dict.more;

import static com.synera.dict.more.Screens.await;
import static com.synera.dict.more.Screens.row;
import static com.synera.dict.more.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.activity.AboutActivity;
import com.synera.dict.contact.ContactActivity;
import com.synera.dict.management.ManagementActivity;
import com.synera.dict.mean.MeanViewModel;
import com.synera.dict.offline.IWorker;
import com.synera.dict.offline.db.Worker;

import java.io.File;
import java.util.List;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MoreActivityTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();

    /**
     * WorkManager keeps the first Application of the JVM; this test's worker must run in this one.
     * Robolectric reports neither a network nor storage; this device has Wi-Fi and some storage.
     */
    @Before
    public void aDeviceOnWifiWithTheWorkManagerOfThisApplication() throws Exception {
        Screens.viewModelsOfThisApplication();
        Configuration config = app.getWorkManagerConfiguration();
        // setDelegate makes WorkManager.getInstance return this instance, built from the current
        // application's configuration.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Both the active network info and the Wi-Fi entry are set, so a lookup by either way
        // finds a connected Wi-Fi network.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Internet plus validated on the active network satisfies checks made through network
        // capabilities.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
    }

    @After
    public void dropWorkManager() {
        // Clearing the delegate keeps this test's WorkManager from being returned to a later test.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void listsItsRowsAndEachOpensWhatItNames() throws Exception {
        ComponentName map = new ComponentName("com.synera.map.android", "com.synera.map.android.Main");
        // Registers a launcher activity for the map package, so the Synera Map row finds it
        // installed and launches it by component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(map);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(map, launcher);

        RecyclerView list = Robolectric.setupActivity(MoreActivity.class).findViewById(R.id.list);
        // Twelve rows, section headers included; the tall screen lets all of them exist as
        // children at once.
        await(() -> list.getChildCount() == 12);
        assertEquals(asList("Settings", "Data management", "Offline dictionary", "Download the offline dictionary",
                "Other products", "Loga", "Synera Map", "Synera Traffic", "Miscellaneous", "About Synera Dict",
                "Synera Dict blog", "Follow us"), texts(list));

        assertEquals(ManagementActivity.class.getName(), tap(list, "Data management").getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(list, "About Synera Dict").getComponent().getClassName());
        assertEquals(ContactActivity.class.getName(), tap(list, "Follow us").getComponent().getClassName());
        Intent blog = tap(list, "Synera Dict blog");
        assertEquals("https://dict.synera.com/blog/", blog.getDataString());
        // The blog opens as a Custom Tab, whose intent carries the session extra.
        assertTrue(blog.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(map, tap(list, "Synera Map").getComponent());
        assertEquals("market://details?id=com.synera.cards.client", tap(list, "Loga").getDataString());
        assertEquals("market://details?id=com.longdotraffic.android", tap(list, "Synera Traffic").getDataString());

        // With no store app to open the page, the screen says so and stays.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, starting an intent no activity can handle throws; the screen
        // catches it, starts nothing and shows one toast.
        assertNull(tap(list, "Loga"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void theDownloadButtonFetchesEnDbThatMeaningReadsAndBothButtonsShowIt() throws Exception {
        RecyclerView list = Robolectric.setupActivity(MoreActivity.class).findViewById(R.id.list);
        await(() -> row(list, "Download the offline dictionary") != null);
        ((ViewGroup) row(list, "Download the offline dictionary")).getChildAt(0).performClick();
        await(() -> downloads().size() == 1 && downloads().get(0).getState() == WorkInfo.State.SUCCEEDED);
        await(() -> row(list, "Offline dictionary downloaded") != null);
        // Once the work succeeds, the row's label changes and its button is disabled.
        assertFalse(((ViewGroup) row(list, "Offline dictionary downloaded")).getChildAt(0).isEnabled());

        MeanViewModel meaning = new MeanViewModel(app);
        // Observing forever makes the LiveData active, so the fresh view model loads the offline
        // handle.
        meaning.offline.observeForever(db -> {});
        await(() -> meaning.offline.getValue() != null);
        // A row for house in table word shows that the downloaded file is the one the meaning
        // screen reads.
        try (Cursor c = meaning.offline.getValue().query("word", new String[] {"definition"}, "headword = ?",
                new String[] {"house"}, null, null, null)) {
            assertTrue(c.moveToFirst());
        }

        // A newly built about screen shows the finished download as a disabled Downloaded button.
        Button about = aboutButton();
        assertEquals("Downloaded", about.getText().toString());
        assertFalse(about.isEnabled());
    }

    @Test
    public void aboutShowsTheVersionAndItsButtonStartsTheDownload() throws Exception {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // The first text in the about content holds the version.
        assertTrue(texts(about.findViewById(android.R.id.content)).get(0).contains("2.5.0"));
        Button button = aboutButton(about);
        assertEquals("Download", button.getText().toString());
        button.performClick();
        await(() -> downloads().size() == 1 && downloads().get(0).getState() == WorkInfo.State.SUCCEEDED);
        assertEquals("Downloaded", aboutButton().getText().toString());
    }

    @Test
    public void aFailedDownloadOffersTheButtonAgain() throws Exception {
        // State 2 is stored before the screen opens, and the screen then shows the downloading row
        // with its button disabled.
        app.mSettingRepository.updateDownloadIdRx(2).blockingAwait();
        RecyclerView list = Robolectric.setupActivity(MoreActivity.class).findViewById(R.id.list);
        await(() -> row(list, "Downloading the offline dictionary") != null);
        assertFalse(((ViewGroup) row(list, "Downloading the offline dictionary")).getChildAt(0).isEnabled());
        // Enqueues the worker directly with KEY_NAME set to "none"; when it ends, the row returns
        // to its download label with the button enabled.
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(IWorker.class)
                .setInputData(new Data.Builder().putString(Worker.KEY_NAME, "none").build()).build());
        await(() -> row(list, "Download the offline dictionary") != null);
        assertTrue(((ViewGroup) row(list, "Download the offline dictionary")).getChildAt(0).isEnabled());

        // An archive that doesn't unpack fails the same way and leaves no EN.db.
        Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> notGzip = Screens.fuelTo("https://dict.example/wordoftheday.php");
        // The interceptor is on Fuel's shared manager only while the click runs, and it is removed
        // in finally so later requests don't pass through it.
        FuelManager.Companion.getInstance().addRequestInterceptor(notGzip);
        try {
            ((ViewGroup) row(list, "Download the offline dictionary")).getChildAt(0).performClick();
            // Two records now exist, this one and the earlier one, and both must be finished in
            // any final state.
            await(() -> downloads().size() == 2 && downloads().stream().allMatch(w -> w.getState().isFinished()));
        } finally {
            FuelManager.Companion.getInstance().removeRequestInterceptor(notGzip);
        }
        await(() -> row(list, "Download the offline dictionary") != null);
        assertFalse(new File(app.getFilesDir(), "EN.db").exists());
    }

    private List<WorkInfo> downloads() {
        try {
            // get() blocks on the future; checked exceptions become AssertionError so the await
            // lambdas need no try block.
            return WorkManager.getInstance(app).getWorkInfosByTag(IWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Intent tap(RecyclerView list, String text) {
        row(list, text).performClick();
        // getNextStartedActivity removes the start it returns, so each tap reads its own intent,
        // and it gives null when nothing started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static Button aboutButton() {
        return aboutButton(Robolectric.setupActivity(AboutActivity.class));
    }

    private static Button aboutButton(AboutActivity about) {
        ViewGroup content = about.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        // The button is the third child of the content's root view.
        return (Button) ((ViewGroup) root).getChildAt(2);
    }
}
