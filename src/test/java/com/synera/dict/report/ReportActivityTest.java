/*
 * Robolectric tests of ReportActivity. The screen opens with a problem picker. Choosing a problem
 * and typing text enables send, which starts a chooser that wraps an e-mail intent. Cancelling the
 * picker closes the screen.
 */
package com.synera.dict.report;

import static com.synera.dict.more.Screens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.synera.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void aReportSendsAnEmailWithTheChosenProblemAndTheTextAndWaitsForText() throws Exception {
        ReportActivity activity = Robolectric.setupActivity(ReportActivity.class);
        AlertDialog picker = picker();
        // Picks list position 1, which the subject "Missing word" reflects.
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        EditText text = activity.findViewById(R.id.edtReport);
        Button send = activity.findViewById(R.id.btnReport);
        // Send is checked only after the picker closes, and it stays disabled while the text is
        // empty.
        await(() -> !picker.isShowing());
        assertFalse(send.isEnabled());
        text.setText("house has no meaning");
        await(send::isEnabled);
        send.performClick();

        // Send starts a chooser, and the e-mail intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"support@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Missing word", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body starts with the typed text, then a blank line and a "----" line; the rest is
        // not checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("house has no meaning\n\n----"));

        // Clearing the text disables send again.
        text.setText("");
        await(() -> !send.isEnabled());
    }

    @Test
    public void cancelOnTheProblemPickerClosesTheScreen() throws Exception {
        ReportActivity activity = Robolectric.setupActivity(ReportActivity.class);
        picker().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(activity::isFinishing);
    }

    private static AlertDialog picker() throws Exception {
        // Polls until the latest dialog is showing; the cast fails if that dialog is not an
        // AlertDialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
