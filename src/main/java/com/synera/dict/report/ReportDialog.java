/*
 * Shows a single-choice list of problem types and reports the user's answer to the hosting
 * activity through Callback. onAttach binds the host as the callback. The positive button reads
 * the checked row and passes it to choose, and the negative button calls cancel.
 */
package com.synera.dict.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.synera.dict.R;

public class ReportDialog extends DialogFragment {

    private Callback mCallback;

    public static ReportDialog newInstance() {
        return new ReportDialog();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement Callback; otherwise attaching fails at once with a
            // clearer message.
            mCallback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Callback");
        }
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Row 0 starts checked, and the null listener means taps only move the check mark; the
        // choice is read only when the positive button is pressed.
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.choose_problem)
                .setSingleChoiceItems(R.array.choose_problem, 0, null)
                .setPositiveButton(R.string.choose, (dialog, which) -> {
                    dialog.dismiss();
                    if (mCallback != null) {
                        final AlertDialog ad = (AlertDialog) dialog;
                        // The list view keeps the check state, so this is the row highlighted at
                        // the moment the button was tapped.
                        final int checkReportPosition = ad.getListView().getCheckedItemPosition();
                        mCallback.choose(checkReportPosition);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (mCallback != null) mCallback.cancel();
                })
                .create();
    }

    public interface Callback {

        void choose(int which);

        void cancel();

    }

}
