/*
 * Covers the meaning screen: an online lookup with its history, link following and back stack, the
 * favorite star, meanings read from an offline EN.db, and how the intent word, observers and
 * speech engine behave across lifecycle calls and navigation. Tests check results by reading the
 * app's tables through a writable database handle, and by reading the page text from the WebView's
 * last loadDataWithBaseURL call.
 */
package com.synera.dict.mean;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.more.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MeanActivityTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();
    /**
     * The same handle serves words() for reads and the offline test for changing the setting row
     * before a screen starts.
     */
    private final SupportSQLiteDatabase db = AppDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase();

    /**
     * Each test has its own Application; the shared view-model factory keeps the first one's.
     * Robolectric reports no storage; this device has some.
     */
    @Before
    public void forgetTheFirstApplication() throws Exception {
        Screens.viewModelsOfThisApplication();
        // Registers 1000 blocks in total, free and available for the data directory.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
    }

    @Test
    public void looksUpAWordOnTheWebKeepsItsHistoryAndWalksItsLinksAndTheStack() throws Exception {
        MeanActivity a = start("house");
        WebView web = a.findViewById(R.id.web);
        await(() -> page(web).contains("บ้าน"));
        await(() -> words("SELECT word FROM meaning").contains("house"));

        // Captures the href of the first search link whose query starts with a percent escape.
        Matcher link = Pattern.compile("href=\"(https://dict\\.synera\\.com/mobile\\.php\\?search=%[^\"]+)\"").matcher(page(web));
        assertTrue(link.find());
        // True means the client handles the link itself instead of letting the WebView load it;
        // history then grows to two entries.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        await(() -> words("SELECT word FROM history ORDER BY id").size() == 2);
        a.openMeaningPage("house");
        // Opening house again adds a third entry instead of moving the first one.
        await(() -> words("SELECT word FROM history ORDER BY id").equals(List.of("house", "บ้าน", "house")));

        TextView bar = a.findViewById(R.id.search_auto_complete_text);
        // Three words were opened, so the first back returns to the linked word and the next two
        // leave the screen.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("บ้าน", bar.getText().toString());
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theStarAddsThenRemovesTheFavorite() throws Exception {
        MeanActivity a = start("house");
        MeanViewModel vm = new ViewModelProvider(a).get(MeanViewModel.class);
        // Waits for the initial false before the first tap, so the two clicks are seen to toggle
        // the state and the favorite table.
        await(() -> Boolean.FALSE.equals(vm.isFavorite.getValue()));
        assertTrue(shadowOf(a).clickMenuItem(R.id.favorite_word));
        await(() -> Boolean.TRUE.equals(vm.isFavorite.getValue()));
        assertEquals(List.of("house"), words("SELECT word FROM favorite"));
        assertTrue(shadowOf(a).clickMenuItem(R.id.favorite_word));
        await(() -> words("SELECT word FROM favorite").isEmpty());
    }

    @Test
    public void withTheOfflineDictionaryDownloadedTheMeaningComesFromIt() throws Exception {
        writeOfflineDictionary(new File(app.getFilesDir(), "EN.db"), "house", "<html><body>house from EN.db</body></html>");
        // Sets the download state to 3 on every setting row before the screen starts, and the page
        // is then expected to come from the file written above.
        db.execSQL("UPDATE setting SET downloadId = ?", new Object[] {3});
        WebView web = start("house").findViewById(R.id.web);
        await(() -> page(web).contains("house from EN.db"));
    }

    @Test
    public void theIntentWordIsStackedOnceAndEachWordKeepsOneSpeechEngine() throws Exception {
        ActivityController<MeanActivity> screen = Robolectric.buildActivity(MeanActivity.class,
                new Intent(app, MeanActivity.class).putExtra(MeanActivity.KEY_WORD, "house")).setup();
        MeanViewModel vm = new ViewModelProvider(screen.get()).get(MeanViewModel.class);
        await(() -> List.of("house").equals(vm.getWordStack().getValue()));
        // A download state written while the screen is open makes the offline handle emit again.
        app.mSettingRepository.updateDownloadIdRx(1).blockingAwait();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // After the repeated emission settles, the stack still holds the intent word only once.
        assertEquals(List.of("house"), vm.getWordStack().getValue());

        int observers = observers(vm.getWordStack());
        screen.pause().resume().pause().resume();
        // Pausing and resuming twice must leave the number of observers on the stack's LiveData
        // unchanged.
        assertEquals(observers, observers(vm.getWordStack()));

        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.get().openMeaningPage("บ้าน");
        shadowOf(Looper.getMainLooper()).idle();
        // Opening another word creates a new speech engine and shuts down the earlier one.
        assertTrue(engine != ShadowTextToSpeech.getLastTextToSpeechInstance() && shadowOf(engine).isShutdown());
    }

    private static int observers(LiveData<?> data) throws ReflectiveOperationException {
        // LiveData's public API only says whether observers exist, so the private mObservers map
        // is read by reflection to count them.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(data)).size();
    }

    private MeanActivity start(String word) {
        return Robolectric.buildActivity(MeanActivity.class, new Intent(app, MeanActivity.class).putExtra(MeanActivity.KEY_WORD, word)).setup().get();
    }

    private List<String> words(String sql) {
        List<String> words = new ArrayList<>();
        try (Cursor c = db.query(sql)) {
            while (c.moveToNext()) words.add(c.getString(0));
        }
        return words;
    }

    public static String page(WebView web) {
        // With no loadDataWithBaseURL call yet the result is empty, so await predicates can call
        // contains without a null check.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** An EN.db as the download unpacks it: table word(headword, definition gzip blob). */
    public static void writeOfflineDictionary(File file, String headword, String html) throws Exception {
        // The HTML is gzipped in memory first; its bytes become the definition blob.
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(html.getBytes(StandardCharsets.UTF_8));
        }
        // Try-with-resources closes the database before any screen opens the file.
        try (SQLiteDatabase en = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            en.execSQL("CREATE TABLE word (headword TEXT, definition BLOB)");
            ContentValues row = new ContentValues();
            row.put("headword", headword);
            row.put("definition", gz.toByteArray());
            en.insert("word", null, row);
        }
    }
}
