/*
 * Single-choice dialog for the maximum history setting. A caller may pass a zero-based starting
 * position. The current position lives in MaxHistoryViewModel so it survives recreation, and each
 * tap updates it. Select saves position plus one as the setting id on a background thread, then
 * closes the dialog whether the save succeeds or fails. Cancel closes without saving. onCreate
 * sets defaultPosition before onCreateDialog builds the list, which matches the order the fragment
 * lifecycle uses.
 */
package com.synera.dict.management;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.synera.dict.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MaxHistoryDialog extends DialogFragment {
    /**
     * Bundle key for the zero-based starting position.
     */
    public static final String ARG_DEFAULT_CHOICE = "ARG_DEFAULT_CHOICE";

    /**
     * This dialog's save requests; it goes with the dialog.
     */
    private final CompositeDisposable mRx = new CompositeDisposable();

    private MaxHistoryViewModel mViewModel;
    private int defaultPosition;

    /**
     * With no arguments, the first creation starts at position 0.
     */
    public static MaxHistoryDialog newInstance() {
        return new MaxHistoryDialog();
    }

    public static MaxHistoryDialog newInstance(int defaultChoice){
        Bundle args = new Bundle();
        args.putInt(ARG_DEFAULT_CHOICE, defaultChoice);
        MaxHistoryDialog fragment = new MaxHistoryDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInstances(savedInstanceState);
    }

    private void initInstances(Bundle savedInstanceState){
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change. It is not shared with the activity.
        mViewModel = ViewModelProviders.of(this).get(MaxHistoryViewModel.class);
        // Arguments are read only on first creation; with saved state, the dialog opens at the
        // choice the view model kept.
        if (savedInstanceState == null) {
            // Missing arguments give 0, and getInt also returns 0 when the key is absent.
            defaultPosition = getArguments() != null ? getArguments().getInt(ARG_DEFAULT_CHOICE) : 0;
            // Select without a tap keeps the preselected choice.
            mViewModel.setChoicePosition(defaultPosition);
        } else {
            defaultPosition = mViewModel.getChoicePosition();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.history_item)
                .setSingleChoiceItems(R.array.history_maximum, defaultPosition, (dialogInterface, position) -> {
                    if (mViewModel != null) {
                        mViewModel.setChoicePosition(position);
                    }
                })
                .setPositiveButton(R.string.select, (dialogInterface, i) -> {
                    if (mViewModel != null) {
                        // The save runs on the single-thread scheduler. Both the completion and
                        // the error handler close the dialog.
                        mRx.add(mViewModel.insertMaxHistoryCount()
                                .subscribeOn(Schedulers.single())
                                .subscribe(() -> closeDialog(dialogInterface),
                                        throwable -> closeDialog(dialogInterface)));
                    }
                    else {
                        // Without a view model nothing is saved, and the dialog simply closes.
                        closeDialog(dialogInterface);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> closeDialog(dialogInterface))
                .create();
    }

    private void closeDialog(DialogInterface dialogInterface){
        // Dismisses through the dialog interface when one is given, and otherwise through the
        // fragment's own dismiss.
        if (dialogInterface != null) dialogInterface.dismiss(); else dismiss();
    }
}
