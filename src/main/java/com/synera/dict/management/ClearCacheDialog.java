/*
 * Confirmation dialog fragment that shows the clear-cache message with two buttons. Each button's
 * listener dismisses the dialog, and nothing else is done here.
 */
package com.synera.dict.management;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.synera.dict.R;

public class ClearCacheDialog extends DialogFragment {
    public static ClearCacheDialog newInstance() {
        return new ClearCacheDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog from getContext(), so the fragment must be attached when this runs.
        return new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.clear_cache_data_message))
                .setPositiveButton(R.string.clear_cache, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
