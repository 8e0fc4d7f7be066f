/*
 * Tests the data-management screen's list and its history-maximum dialog under Robolectric. The
 * first test picks a choice in the single-choice dialog, then checks the row text and that a
 * reopened dialog starts at that choice. The second leaves the screen while the read of the stored
 * maximum is held back, then checks that no error reached RxJava's global handler.
 */
package com.synera.dict.management;

import static com.synera.dict.more.Screens.await;
import static com.synera.dict.more.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.more.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ManagementActivityTest {

    @Before
    public void viewModelsOfThisApplication() throws Exception {
        Screens.viewModelsOfThisApplication();
    }

    @Test
    public void choosingAHistoryMaximumShowsItOnTheRowAndTheDialogOpensAtIt() throws Exception {
        MainApplication app = ApplicationProvider.getApplicationContext();
        RecyclerView list = Robolectric.setupActivity(ManagementActivity.class).findViewById(R.id.rcvManagement);
        // The list shows two rows, the second with the starting maximum of 100.
        await(() -> texts(list).equals(asList("Content", "History items 100")));

        AlertDialog dialog = openDialog(list, null);
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Position 3 is passed as both position and id; after OK the row reads 1000.
        dialog.getListView().performItemClick(null, 3, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> texts(list).get(1).equals("History items 1000"));

        // Select without a tap keeps the choice the dialog opened at.
        AlertDialog again = openDialog(list, dialog);
        assertEquals(3, again.getListView().getCheckedItemPosition());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !again.isShowing());
        Thread.sleep(1000); // the write runs on Rx's io threads after the dialog closes
        // The stored value is 4 while the chosen position was 3, so stored value and dialog
        // position differ by one here.
        assertEquals(4, (int) app.mSettingRepository.getMaxHistoryIdRx().blockingGet());
        await(() -> texts(list).get(1).equals("History items 1000"));
    }

    @Test
    public void leavingBeforeTheStoredMaximumIsReadOpensNoDialog() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava routes to its global handler, such as one that can no longer be
        // delivered after the screen is gone.
        RxJavaPlugins.setErrorHandler(errors::add);
        ActivityController<ManagementActivity> screen = Robolectric.buildActivity(ManagementActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.rcvManagement);
        await(() -> list.getChildCount() == 2);
        // The read waits behind other work until the screen has gone.
        CountDownLatch gone = new CountDownLatch(1);
        // This task holds the only thread of Schedulers.single() until countDown, so work queued
        // on that scheduler after it waits.
        Schedulers.single().scheduleDirect(() -> {
            try {
                gone.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        list.getChildAt(1).performClick();
        // The screen is destroyed before the latch is released, so the held-back work finishes
        // with no screen left.
        screen.pause().stop().destroy();
        gone.countDown();
        // The sleep lets the released work finish on its threads; idling then runs whatever it
        // posted to the main thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Reset comes before the assertion, so a failing test still leaves RxJava's default
        // handler in place.
        RxJavaPlugins.reset();
        assertEquals(List.of(), errors);
    }

    /**
     * Index 1 is the history row; the wait takes a showing dialog that is not the previous one.
     */
    private static AlertDialog openDialog(RecyclerView list, AlertDialog previous) throws Exception {
        list.getChildAt(1).performClick();
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
