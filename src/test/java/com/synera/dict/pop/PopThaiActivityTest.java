/*
 * Robolectric tests that drive PopThaiActivity from its inputs to its results. A sentence comes
 * from an intent extra, the search bar, the clipboard or speech, and each test waits for it to
 * appear as chips with readings. Tapping chips fills a meanings list, whose titles open
 * MeanActivity. The tests also cover the saved history row, the language dialog, zoom limits and
 * closing when there is no network. Private helpers find the data-binding object and chips, read
 * the texts under a view id and query the app's database directly.
 */
package com.synera.dict.pop;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.databinding.PopThaiActivityBinding;
import com.synera.dict.mean.MeanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopThaiActivityTest {

    /**
     * The application Robolectric builds for each test, typed as MainApplication by inference from
     * the field.
     */
    private final MainApplication app = ApplicationProvider.getApplicationContext();

    @Test
    public void aThaiSentenceComesBackAsChipsWithReadingsAndMeaningsAndIsStoredInHistory() {
        PopThaiActivity activity = Robolectric.buildActivity(PopThaiActivity.class,
                new Intent(app, PopThaiActivity.class).putExtra("SENTENCE", "แมวนอนในบ้าน")).setup().get();
        PopThaiActivityBinding binding = binding(activity);
        // The result arrives asynchronously, so await runs the main looper until there are four
        // chips, and fails after two minutes.
        await(() -> binding.chipGroup.getChildCount() == 4);
        // One chip per word of the sentence, with the readings in the same order.
        assertEquals("[แมว, นอน, ใน, บ้าน]", texts(binding.chipGroup, R.id.chip).toString());
        assertEquals("[mɛɛo, nɔɔn, nai, bâan]", texts(binding.chipGroup, R.id.reading).toString());

        // Chip 3 is tapped before chip 0, yet the titles below come out as [แมว, บ้าน], so the
        // list follows chip order, not tap order.
        chip(binding, 3).performClick();
        // Runs the posted work so the meanings view is updated before it is read.
        ShadowLooper.idleMainLooper();
        chip(binding, 0).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup meanings = binding.meaning.meaning;
        assertEquals("[แมว, บ้าน]", texts(meanings, R.id.title).toString());
        // Each meaning entry holds its own nested list under the same id R.id.meaning; the first
        // line of the first entry is read.
        ViewGroup lines = meanings.getChildAt(0).findViewById(R.id.meaning);
        assertEquals("(n) cat", ((TextView) lines.getChildAt(0).findViewById(R.id.meaning)).getText().toString());

        // The title's first character carries a ClickableSpan, and clicking it starts MeanActivity
        // with the word as KEY_WORD.
        TextView title = meanings.getChildAt(0).findViewById(R.id.title);
        ((Spanned) title.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(title);
        Intent meaning = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeanActivity.class.getName(), meaning.getComponent().getClassName());
        assertEquals("แมว", meaning.getStringExtra("KEY_WORD"));

        // Waits for the history row, whose word and popThai columns joined by a space read
        // "แมวนอนในบ้าน 1".
        await(() -> "แมวนอนในบ้าน 1".equals(query("SELECT word || ' ' || popThai FROM history")));

        // A chip of the old result tapped while the next search loads isn't carried over to it.
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on this thread are collected rather than ending the run, so a crash
        // from the stale tap shows up in the assertion below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        binding.searchBar.setText("แมว");
        binding.searchBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Taps chip 3 of the old four-chip result right after Enter, before the new result
        // replaces it.
        chip(binding, 3).performClick();
        await(() -> "แมว".equals(String.join(" ", texts(binding.chipGroup, R.id.chip))));
        // A null handler puts back the thread's default handling.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), crashes);
        // The new single chip starts unchecked, and the meanings of the old result are gone.
        assertFalse(chip(binding, 0).isChecked());
        assertEquals(0, meanings.getChildCount());
    }

    @Test
    public void aLanguageChosenInTheDialogIsSentWithTheNextSearchAndKeptOnDoneWithoutATap() {
        // No SENTENCE extra, so the screen opens with no result.
        PopThaiActivity activity = Robolectric.buildActivity(PopThaiActivity.class).setup().get();
        PopThaiActivityBinding binding = binding(activity);

        AlertDialog dialog = languageDialog(activity);
        // Picks list position 1 and confirms; the await shows that this choice is stored as "en".
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "en".equals(query("SELECT language FROM language")));
        // English results: Thai words keep their meanings, English words get none.
        search(binding, "ชอบ cat");
        // An enabled chip marks a word with meanings: in English results the Thai word gets them
        // and "cat" does not.
        assertTrue(chip(binding, 0).isEnabled());
        assertFalse(chip(binding, 1).isEnabled());

        // Confirming the dialog without tapping an item keeps English; swapping the word order
        // swaps which chip is enabled.
        languageDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        search(binding, "cat ชอบ");
        assertFalse(chip(binding, 0).isEnabled());
        assertTrue(chip(binding, 1).isEnabled());
    }

    @Test
    public void zoomStepsTheTextSizeAndStopsAtItsBounds() {
        PopThaiActivity activity = Robolectric.buildActivity(PopThaiActivity.class).setup().get();
        EditText bar = binding(activity).searchBar;
        float base = app.getResources().getDimension(R.dimen.pop_thai_search_bar_text);
        // Each zoom in adds 0.25 of the base size up to 1.75; the fourth tap stays at 1.75.
        // Zooming out steps back down to 1 and stays there.
        float[] in = {1.25f, 1.5f, 1.75f, 1.75f};
        for (float ratio : in) {
            shadowOf(activity).clickMenuItem(R.id.zoom_in_menu);
            // The 0.01 px tolerance covers float rounding of ratio times base.
            assertEquals(ratio * base, bar.getTextSize(), 0.01f);
        }
        float[] out = {1.5f, 1.25f, 1f, 1f};
        for (float ratio : out) {
            shadowOf(activity).clickMenuItem(R.id.zoom_out_menu);
            assertEquals(ratio * base, bar.getTextSize(), 0.01f);
        }
    }

    @Test
    public void theClipboardAndTheSpeechResultEachSearch() {
        PopThaiActivity activity = Robolectric.buildActivity(PopThaiActivity.class).setup().get();
        PopThaiActivityBinding binding = binding(activity);
        // The paste button searches the clipboard text, which comes back as the chips "แมว นอน".
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "แมวนอน"));
        binding.contentPastImageView.performClick();
        await(() -> "แมว นอน".equals(String.join(" ", texts(binding.chipGroup, R.id.chip))));

        // The microphone shows a dialog first. The loop confirms it on every attached fragment and
        // casts each one to DialogFragment, so any other kind of fragment would throw.
        binding.microphoneImageView.performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            ((AlertDialog) ((DialogFragment) f).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper();
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> results = new ArrayList<>(List.of("บ้าน"));
        // Feeds the recognizer intent a one-item result list; that text fills the search bar and
        // is searched.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        await(() -> "บ้าน".equals(String.join(" ", texts(binding.chipGroup, R.id.chip))));
        assertEquals("บ้าน", binding.searchBar.getText().toString());
    }

    @Test
    public void withoutInternetTheScreenCloses() {
        // No active network info means no connection, so setup ends with the activity finishing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PopThaiActivity activity = Robolectric.buildActivity(PopThaiActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    private static PopThaiActivityBinding binding(PopThaiActivity activity) {
        // The first child of the content view is the layout root, and getBinding returns the
        // binding attached to it when the layout was inflated.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Chip chip(PopThaiActivityBinding binding, int index) {
        // Each child of chipGroup is a row that holds the chip and its reading, found by id.
        return binding.chipGroup.getChildAt(index).findViewById(R.id.chip);
    }

    /**
     * Reads the trimmed text of the view with the given id in each child; a child without that id
     * throws a NullPointerException.
     */
    private static List<String> texts(ViewGroup group, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i).findViewById(id)).getText().toString().trim());
        }
        return texts;
    }

    /** Types the sentence, presses Enter and waits for its chips. */
    private static void search(PopThaiActivityBinding binding, String sentence) {
        binding.searchBar.setText(sentence);
        binding.searchBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The await compares the chips joined by single spaces, so the sentence must be words
        // separated by single spaces.
        await(() -> sentence.equals(String.join(" ", texts(binding.chipGroup, R.id.chip))));
    }

    private static AlertDialog languageDialog(PopThaiActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.language_menu);
        // Waits for a resumed LanguageDialogFragment, then returns its dialog; the AssertionError
        // covers one that is gone by the time of the loop.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LanguageDialogFragment && f.isResumed()));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LanguageDialogFragment && f.isResumed()) return (AlertDialog) ((LanguageDialogFragment) f).getDialog();
        }
        throw new AssertionError();
    }

    private String query(String sql) {
        // Returns the first column of the first row, or null for an empty result;
        // try-with-resources closes the cursor.
        try (Cursor c = AppDatabase.Companion.getInstance(app).getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
