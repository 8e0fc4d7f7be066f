/*
 * Starts MeaningActivity for house and checks several things: the meaning in its WebView, the word
 * and favorite tables of the history database, the text-to-speech language, and the switch to an
 * offline dictionary file. @Before registers storage stats for the data directory and opens
 * dictHistory.db, whose tables count() queries. @After closes that database.
 */
package com.synera.dict.activity;

import static com.synera.dict.mean.MeanActivityTest.page;
import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.managedb.DictDBHistory;
import com.synera.dict.mean.MeanActivityTest;
import com.synera.dict.utils.ManageFileAndMemory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MeaningActivityTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();
    private SQLiteDatabase history;

    /** Robolectric reports no storage; this device has some. */
    @Before
    public void open() {
        // Gives the data directory 1000 total, free and available blocks in place of the empty
        // stats the existing comment mentions.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
        // Opened writable before any activity starts, so the offline test can update
        // detailDownloadDB directly.
        history = new DictDBHistory(app, ManageFileAndMemory.getPathDB(app, "dictHistory.db")).getWritableDatabase();
    }

    @Test
    public void showsTheWebMeaningWritesHistoryTogglesTheFavoriteAndSpeaksEnglishInEnglish() throws Exception {
        MeaningActivity a = start("house");
        WebView web = a.findViewById(R.id.wvWord);
        // The page loads asynchronously, so its HTML is polled until the Thai meaning appears.
        await(() -> page(web).contains("บ้าน"));
        assertEquals("Results: 1", ((TextView) a.findViewById(R.id.tvResult)).getText().toString());
        // Opening a word writes exactly one history row for it.
        assertEquals(1, count("wordHistory"));

        // The same menu item toggles the favorite: the first click adds one row and the second
        // removes it.
        assertTrue(shadowOf(a).clickMenuItem(R.id.favorite_word));
        assertEquals(1, count("wordFavorite"));
        assertTrue(shadowOf(a).clickMenuItem(R.id.favorite_word));
        assertEquals(0, count("wordFavorite"));

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // onInit is called directly with SUCCESS, the point at which the activity sets its
        // language; for an English word that is Locale.US.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void readsTheOfflineDictionaryWhenDetailDownloadDBSaysSo() throws Exception {
        // The dictionary file goes inside the directory that getPathDB returns for EN.db and holds
        // one entry, for house.
        MeanActivityTest.writeOfflineDictionary(new File(ManageFileAndMemory.getPathDB(app, "EN.db"), "EN.db"), "house",
                "<html><body>house from EN.db</body></html>");
        ContentValues complete = new ContentValues();
        complete.put("downloadComplete", 1);
        // With no where clause, every detailDownloadDB row is marked complete.
        history.update("detailDownloadDB", complete, null, null);
        WebView web = start("house").findViewById(R.id.wvWord);
        // The marker text can only come from the offline file, so its appearance shows the
        // activity read EN.db.
        await(() -> page(web).contains("house from EN.db"));
    }

    @After
    public void close() {
        history.close();
    }

    private MeaningActivity start(String word) {
        return Robolectric.buildActivity(MeaningActivity.class, new Intent(app, MeaningActivity.class).putExtra("word", word)).setup().get();
    }

    private long count(String table) {
        // Counts only the rows whose word is house.
        return DatabaseUtils.queryNumEntries(history, table, "word = ?", new String[] {"house"});
    }
}
