/*
 * Exercises HistoryActivity in both modes, history when KEY_MODE is true and favorites when false,
 * plus EditActivity's select and delete, against the app's Room database. seed() inserts rows.
 * open() starts a screen and waits until it shows rows or its empty text. words() reads the
 * adapter's current list. confirm() presses yes on the latest dialog and waits until the delete
 * reaches the table. A @Before step points shared view models at this test's Application.
 */
package com.synera.dict.history;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.activity.EditActivity;
import com.synera.dict.adapter.MainAdapter;
import com.synera.dict.adapter.base.BaseDao;
import com.synera.dict.adapter.dao.HistoryDao;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.mean.MeanActivity;
import com.synera.dict.more.Screens;
import com.synera.dict.pop.PopThaiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** History and favorites, clear all, select and delete. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private final MainApplication app = ApplicationProvider.getApplicationContext();
    /**
     * Same singleton the screens use, so seeded rows appear on screen and count() sees the
     * screens' deletes.
     */
    private final SupportSQLiteDatabase db = AppDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase();

    /** Each test has its own Application; the shared view-model factory keeps the first one's. */
    @Before
    public void forgetTheFirstApplication() throws Exception {
        // Must run before any screen starts, or the screens' view models would use an earlier
        // test's Application.
        Screens.viewModelsOfThisApplication();
    }

    @Test
    public void historyListsLookupsNewestFirstAndRowsOpenTheirScreens() throws Exception {
        seed("history", "cat", "dog");
        // A Thai sentence flagged popThai=1; inserted last, it is the newest row.
        db.execSQL("INSERT INTO history (word, popThai) VALUES (?, 1)", new Object[] {"กินข้าว"});
        seed("favorite", "star");

        HistoryActivity history = open(true);
        // Newest first: cat and dog were inserted, then the sentence.
        assertEquals(List.of("กินข้าว", "dog", "cat"), words(history));
        assertEquals(View.GONE, history.findViewById(R.id.emptyText).getVisibility());
        assertEquals("History", history.getSupportActionBar().getTitle().toString());

        RecyclerView list = history.findViewById(R.id.list);
        // Row 0 is the popThai row and starts PopThaiActivity; row 1 is a plain word and starts
        // MeanActivity.
        list.getChildAt(0).performClick();
        Intent pop = shadowOf(history).getNextStartedActivity();
        assertEquals(PopThaiActivity.class.getName(), pop.getComponent().getClassName());
        assertEquals("กินข้าว", pop.getStringExtra("SENTENCE"));
        list.getChildAt(1).performClick();
        Intent mean = shadowOf(history).getNextStartedActivity();
        assertEquals(MeanActivity.class.getName(), mean.getComponent().getClassName());
        assertEquals("dog", mean.getStringExtra("KEY_WORD"));

        HistoryActivity favorites = open(false);
        assertEquals(List.of("star"), words(favorites));
        assertEquals("Favorites", favorites.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void clearAllEmptiesTheChosenListOnlyThenShowsTheEmptyText() throws Exception {
        seed("history", "cat", "dog");
        seed("favorite", "star");
        HistoryActivity favorites = open(false);

        // Clears only the favorites; the history count of 2 afterwards shows the other table was
        // left alone.
        shadowOf(favorites).clickMenuItem(R.id.clear_favorite);
        confirm(() -> count("favorite") == 0);
        await(() -> words(favorites).isEmpty());
        TextView empty = favorites.findViewById(R.id.emptyText);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No favorites yet", empty.getText().toString());
        assertEquals(2, count("history"));

        // On an empty list the item only tells so.
        Object dialog = ShadowDialog.getLatestDialog();
        // On the now-empty list no new dialog opens: the latest dialog is still the earlier one,
        // and a snackbar shows the empty message instead.
        shadowOf(favorites).clickMenuItem(R.id.clear_favorite);
        idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The snackbar's text view carries the Material library's id, not one of the app's own.
        TextView snack = favorites.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No favorites yet", snack.getText().toString());
    }

    @Test
    public void selectAndDeleteRemovesJustTheCheckedFavorites() throws Exception {
        // Both tables get ids 1 to 3, so a delete in the wrong table shows.
        seed("history", "a", "b", "c");
        seed("favorite", "one", "two", "three");
        HistoryActivity favorites = open(false);
        shadowOf(favorites).clickMenuItem(R.id.select_delete);
        // Robolectric records the start without launching anything, so the intent is replayed into
        // a controller on the next line.
        Intent edit = shadowOf(favorites).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<EditActivity> editing = Robolectric.buildActivity(EditActivity.class, edit).setup();
        RecyclerView first = editing.get().findViewById(R.id.rvHistory);
        await(() -> first.getChildCount() == 3);
        assertEquals("Delete favorites", editing.get().getSupportActionBar().getTitle().toString());
        // The delete item stays hidden until at least one row is checked.
        assertFalse(deleteItem(editing.get()).isVisible());
        first.getChildAt(0).performClick();
        // Checking rows 0 and 2 selects two of the three favorites and leaves the middle one.
        first.getChildAt(2).performClick();
        // The menu is rebuilt through posted work, so the looper must run before the item's
        // visibility changes.
        idle();
        assertTrue(deleteItem(editing.get()).isVisible());

        // Turned, the screen keeps the selection and its delete item.
        EditActivity activity = editing.recreate().get();
        RecyclerView rows = activity.findViewById(R.id.rvHistory);
        idle();
        // The title counts the selection, and the count survives the recreate.
        assertEquals("2 selected", activity.getSupportActionBar().getTitle().toString());
        assertTrue(deleteItem(activity).isVisible());

        shadowOf(activity).clickMenuItem(R.id.menuDel);
        // Only the two checked favorites go, taking the count from 3 to 1.
        confirm(() -> count("favorite") == 1);
        await(() -> rows.getChildCount() == 1);
        assertEquals("two", ((TextView) rows.getChildAt(0).findViewById(R.id.tvWord)).getText().toString());
        // History keeps its 3 rows even though its ids include those of the deleted favorites.
        assertEquals(3, count("history"));

        // clAll selects every remaining row, which here is one.
        activity.findViewById(R.id.clAll).performClick();
        idle();
        assertEquals("1 selected", activity.getSupportActionBar().getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.menuDel);
        confirm(() -> count("favorite") == 0);
        // Deleting the last favorite leaves the list empty, and the screen then finishes itself.
        await(activity::isFinishing);
        assertEquals(3, count("history"));
    }

    private static MenuItem deleteItem(EditActivity activity) {
        // Read from the toolbar's menu, where the screen toggles the item.
        return activity.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.menuDel);
    }

    private void seed(String table, String... words) {
        // History rows need a popThai value, seeded as 0; favorite rows take only the word. Ids
        // are assigned in insertion order.
        for (String word : words) db.execSQL("INSERT INTO " + table + (table.equals("history") ? " (word, popThai) VALUES (?, 0)" : " (word) VALUES (?)"), new Object[] {word});
    }

    private HistoryActivity open(boolean history) throws InterruptedException {
        Intent intent = new Intent(app, HistoryActivity.class).putExtra("KEY_MODE", history);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        // An empty adapter with the empty text still hidden means loading is not finished, so
        // open() keeps waiting.
        await(() -> activity.<View>findViewById(R.id.emptyText).getVisibility() == View.VISIBLE || !words(activity).isEmpty());
        return activity;
    }

    private static List<String> words(Activity activity) {
        List<String> words = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.list);
        // Reads the adapter's current list rather than laid-out rows, so off-screen rows count
        // too; each item is cast to HistoryDao for its word.
        for (BaseDao dao : ((MainAdapter) list.getAdapter()).getCurrentList()) words.add(((HistoryDao) dao).getWord());
        return words;
    }

    /**
     * Says yes to the dialog. Its delete runs off the main thread in the dialog's view-model scope,
     * which the dialog's going cancels, so the looper runs the button's listener alone and goes on
     * once the delete is done.
     */
    private void confirm(BooleanSupplier deleted) {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // runOneTask runs just the click's listener, and the following await holds the looper
        // until the deleted condition is true.
        shadowOf(Looper.getMainLooper()).runOneTask();
        await(deleted, false);
        // Afterwards the rest of the queued work runs, including the dialog's dismissal and the
        // list refresh.
        idle();
    }

    private int count(String table) {
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table)) {
            // COUNT(*) always yields one row, so moveToFirst needs no check.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
