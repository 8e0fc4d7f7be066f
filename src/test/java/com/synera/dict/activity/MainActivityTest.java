/*
 * Runs MainActivity as the launcher screen under Robolectric on a screen 1400dp tall. row() and
 * texts() only see laid-out children, so every home row must fit at once. The tests cover several
 * areas: the home list's rows and what tapping them starts; the toolbar menu; the url extra and a
 * recreate; and the search bar's suggestions, its routing of a word versus a Thai sentence, and
 * speech input. A further test covers the fallback to an offline index, which writeIndex builds on
 * disk, when the suggestion service does not answer. started() checks that each started intent
 * names its screen and resolves against the manifest.
 */
package com.synera.dict.activity;

import static com.synera.dict.more.Screens.await;
import static com.synera.dict.more.Screens.fuelTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.MainApplication;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;
import com.synera.dict.R;
import com.synera.dict.bwt.BWTSearch;
import com.synera.dict.bwt.MemoryMapped;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.history.HistoryActivity;
import com.synera.dict.mean.MeanActivity;
import com.synera.dict.more.MoreActivity;
import com.synera.dict.pop.PopThaiActivity;
import com.synera.dict.view.IAutoCompleteText;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;

/** The home screen, its menu and its search bar, started as the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MainActivityTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();

    @Test
    public void homeListShowsTheDaysWordHistoryAndPostsAndAReadPostGivesWayToTheNext() throws Exception {
        // Two history rows: a plain word, and a Thai sentence flagged popThai=1. The expected list
        // shows them newest first, so the sentence comes before house.
        AppDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO history (word, popThai) VALUES ('house', 0), ('ฉันชอบกินข้าว', 1)");
        String day;
        // The day's word is read from the service at test time, so the expected list does not fix
        // it in advance.
        try (InputStream in = new URL("https://dict.example/wordoftheday.php").openStream()) {
            day = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Every shown text in order, section headers included: the blog section and its posts, the
        // random-word section with the day's word, then the history section.
        List<String> home = Arrays.asList("Blog", "More", "How to use Pop Thai", "Thai words for the market",
                "Thai tones in five minutes", "Download the offline dictionary",
                "Random word", day, "History", "ฉันชอบกินข้าว", "house");
        // The rows come from several asynchronous sources, so the list is polled until its shown
        // texts match this list exactly.
        await(() -> texts(list).equals(home));

        row(list, "Thai words for the market").performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://dict.synera.com/blog/thai-words-for-the-market/"), tab.getData());
        // A tapped post counts as read: the list drops it and shows the next post in its place.
        await(() -> texts(list).contains("Saying thank you in Thai"));
        assertFalse(texts(list).contains("Thai words for the market"));

        row(list, "ฉันชอบกินข้าว").performClick();
        // A popThai history row starts PopThaiActivity with SENTENCE, while the day's word row
        // below starts MeanActivity with KEY_WORD.
        assertEquals("ฉันชอบกินข้าว", started(activity, PopThaiActivity.class).getStringExtra("SENTENCE"));
        row(list, day).performClick();
        assertEquals(day, started(activity, MeanActivity.class).getStringExtra("KEY_WORD"));
    }

    @Test
    public void menuItemsStartTheirScreensAndAUrlExtraOpensACustomTab() {
        // Built from the package manager, so the next line also proves MainActivity is the
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("url", "https://dict.synera.com/blog/");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // The url extra alone opens the page during setup; the application shadow records that
        // start.
        assertEquals(Uri.parse("https://dict.synera.com/blog/"), shadowOf(app).getNextStartedActivity().getData());
        // Turned, the screen doesn't open the page again.
        MainActivity activity = screen.recreate().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Runs work the recreate posted before the menu actions below.
        ShadowLooper.idleMainLooper();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction dispatches as a tap on that item would. History and favorites
        // share HistoryActivity and differ only in KEY_MODE.
        toolbar.getMenu().performIdentifierAction(R.id.menu_history, 0);
        // Each default passed to getBooleanExtra is the opposite of the expected value, so a
        // missing KEY_MODE fails the check.
        assertTrue(started(activity, HistoryActivity.class).getBooleanExtra("KEY_MODE", false));
        toolbar.getMenu().performIdentifierAction(R.id.menu_favorite, 0);
        assertFalse(started(activity, HistoryActivity.class).getBooleanExtra("KEY_MODE", true));
        toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);
        started(activity, MoreActivity.class);
        toolbar.getMenu().performIdentifierAction(R.id.pop_thai_menu, 0);
        // Started from the menu, PopThaiActivity gets no sentence, unlike a start from a history
        // row.
        assertFalse(started(activity, PopThaiActivity.class).hasExtra("SENTENCE"));
    }

    @Test
    public void searchBarSuggestsForThreeLettersRoutesAWordAndASentenceAndTakesSpeech() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        IAutoCompleteText text = activity.findViewById(R.id.search_auto_complete_text);
        text.requestFocus();
        // Two letters are below the suggestion threshold: after a second of looper time, still no
        // adapter has been set.
        text.setText("ho");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(text.getAdapter());
        text.setText("hou");
        // Three letters start a lookup whose results arrive asynchronously, so the adapter is
        // polled until it is set and non-empty.
        await(() -> text.getAdapter() != null && text.getAdapter().getCount() > 0);
        assertEquals("house", text.getAdapter().getItem(0));
        assertTrue(text.isPopupShowing());

        text.setText("house");
        // IME_ACTION_SEARCH submits the text. The start is awaited with peek, which leaves the
        // intent in place for started() to take.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("house", started(activity, MeanActivity.class).getStringExtra("KEY_WORD"));
        // A Thai sentence goes to PopThaiActivity rather than MeanActivity.
        text.setText("ฉันชอบกินข้าว");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("ฉันชอบกินข้าว", started(activity, PopThaiActivity.class).getStringExtra("SENTENCE"));

        View microphone = activity.findViewById(R.id.speech_image_view);
        ShadowLooper.idleMainLooper();
        // The microphone is hidden while the bar holds text and shows again once it is empty.
        assertEquals(View.GONE, microphone.getVisibility());
        text.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, microphone.getVisibility());
        // The click opens a dialog fragment in the home fragment's child manager; its positive
        // button leads on to the recognizer intent.
        microphone.performClick();
        ShadowLooper.idleMainLooper();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.root);
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The recognized text arrives under EXTRA_RESULTS in the result intent, and the screen
        // puts it into the search bar.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("rice"))));
        assertEquals("rice", text.getText().toString());

        // Turned while the language dialog shows, the screen comes back without it.
        text.setText("");
        ShadowLooper.idleMainLooper();
        microphone.performClick();
        ShadowLooper.idleMainLooper();
        // recreate swaps in a new activity, so the root fragment is looked up on that one rather
        // than on the old activity.
        Fragment turned = screen.recreate().get().getSupportFragmentManager().findFragmentById(R.id.root);
        ShadowLooper.idleMainLooper();
        // No child fragments left means the dialog fragment was not restored.
        assertTrue(turned.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void withoutTheServiceTheSearchBarSuggestsFromTheOfflineIndex() throws Exception {
        List<String> words = List.of("house", "household", "horse", "water", "rice", "drink", "speak", "teacher",
                "student", "mother", "father", "morning", "market", "money", "language", "english", "beautiful");
        File dir = new File(app.getFilesDir(), "bwt");
        // Wrapping the words in newlines makes every word begin and end at a newline, which
        // writeIndex needs.
        writeIndex(dir, "\n" + String.join("\n", words) + "\n");
        BWTSearch index = new BWTSearch(dir.getPath());
        // Every 3-letter substring of every word must find exactly the words that contain it. For
        // example, hou finds house and household. Both sides are sorted, so the index's own order
        // does not matter.
        for (String word : words) {
            for (int i = 0; i + 3 <= word.length(); i++) {
                String query = word.substring(i, i + 3);
                List<String> found = new ArrayList<>();
                try (Cursor c = index.search(query)) {
                    while (c.moveToNext()) found.add(c.getString(1).trim());
                }
                Collections.sort(found);
                assertEquals(query, words.stream().filter(w -> w.contains(query)).sorted().collect(Collectors.toList()), found);
            }
        }

        // Nothing answers on port 1, so the bar falls back to the index.
        Function1<Function1<? super Request, ? extends Request>, Function1<Request, Request>> offline = fuelTo("https://search.synera.com:1/");
        FuelManager.Companion.getInstance().addRequestInterceptor(offline);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            IAutoCompleteText text = activity.findViewById(R.id.search_auto_complete_text);
            text.requestFocus();
            text.setText("hou");
            await(() -> text.getAdapter() != null && text.getAdapter().getCount() > 0);
            List<String> suggested = new ArrayList<>();
            for (int i = 0; i < text.getAdapter().getCount(); i++) suggested.add(text.getAdapter().getItem(i).toString().trim());
            // Only the words containing hou, in the order the adapter holds them.
            assertEquals(List.of("house", "household"), suggested);
        } finally {
            // Removed in finally, so the redirect does not outlive this test even when an
            // assertion fails.
            FuelManager.Companion.getInstance().removeRequestInterceptor(offline);
        }
    }

    /** The index files BWTSearch reads, for the lines of text (which starts and ends with a newline). */
    private static void writeIndex(File dir, String text) {
        // Writes four files: offset maps each sorted row to its text position, FL maps each
        // position to a sorted row, C holds per-character row bounds, and wordoffset holds line
        // offsets.
        dir.mkdirs();
        int n = text.length();
        Integer[] rows = new Integer[n];
        for (int i = 0; i < n; i++) rows[i] = i;
        // Sorts all n rotations of the text, so rows[r] is where the r-th smallest rotation
        // starts. For text "\na\n" the rotations at 2, 0 and 1 sort in that order, giving
        // rows=[2,0,1].
        Arrays.sort(rows, Comparator.comparing(i -> text.substring(i) + text.substring(0, i)));
        int[] rowOf = new int[n];
        MemoryMapped offset = new MemoryMapped(dir + "/offset.txt.dat", n, "w");
        for (int r = 0; r < n; r++) {
            // offset row r holds its start position; rowOf is the inverse, so in the example
            // rowOf[2]=0, rowOf[0]=1 and rowOf[1]=2.
            offset.add(r, rows[r]);
            rowOf[rows[r]] = r;
        }
        MemoryMapped fl = new MemoryMapped(dir + "/FL.txt.dat", n, "w");
        byte[] lineOffset = new byte[n];
        for (int p = 0; p < n; p++) {
            // FL at position p holds the row of the rotation that starts one character later,
            // wrapping at the end. In the example, p=2 gives rowOf[0]=1.
            fl.add(p, rowOf[(p + 1) % n]);
            // Distance from the last newline at or before p, which is 0 on a newline itself. The
            // text must start with a newline so lastIndexOf never returns -1. Values above 127
            // wrap to negative in the byte cast.
            lineOffset[p] = (byte) (p - text.lastIndexOf('\n', p));
        }
        MemoryMapped c = new MemoryMapped(dir + "/C.txt.dat", 65536, "w");
        // For each of the 65536 char values, C stores the count of text characters at or below it,
        // minus one: the last sorted row whose rotation starts with such a character, or -1 while
        // there is none. In the example, ch<10 gives -1, 10 to 96 give 1, and 97 and up give 2.
        for (int ch = 0, last = -1; ch < 65536; ch++) {
            for (int p = 0; p < n; p++) if (text.charAt(p) == ch) last++;
            c.add(ch, last);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "wordoffset.dat"))) {
            out.write(lineOffset);
        } catch (IOException e) {
            // A write failure becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Takes and removes the next started intent, checks its target class, and checks that the
     * package manager resolves it, which requires a manifest entry.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull("declared in the manifest", activity.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    /**
     * Looks only at laid-out children and returns the first row whose shown texts include the text
     * exactly; anything else fails.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first in child order, keeping only TextViews whose isShown is true, so hidden text and
     * text inside hidden parents is skipped.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
