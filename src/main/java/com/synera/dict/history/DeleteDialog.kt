/*
 * Shows a confirmation dialog that wipes either the history list or the favourites list. The mode
 * flag travels from newInstance through the fragment arguments into the view model's
 * SavedStateHandle in onCreate. The dialog text and the delete call both read it back from there.
 */
package com.synera.dict.history

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.synera.dict.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteDialog : DialogFragment() {

    private val viewModel: DeleteViewModel by viewModel()

    companion object {

        fun newInstance(history: Boolean) =
                DeleteDialog().apply {
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_MODE", history)
                    arguments = bundle
                }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        initInstances()
    }

    private fun initInstances() {

        // Missing arguments default to history mode, the same default DeleteViewModel.history()
        // uses.
        val history = arguments?.getBoolean("KEY_MODE") ?: true

        viewModel.state.set("KEY_MODE", history)
    }

    override fun onCreateDialog(state: Bundle?): AlertDialog {

        // Without an attached context the dialog cannot be built, so this throws instead.
        return context?.let {
            val builder = MaterialAlertDialogBuilder(it)
            builder.setTitle(if (viewModel.history()) R.string.title_clear_history else R.string.title_clear_favorites)
            builder.setMessage(if (viewModel.history()) R.string.body_clear_history else R.string.body_clear_favorites)
            builder.setPositiveButton(R.string.btn_yes) { dialog, _ ->
                viewModel.delete()
                dialog.dismiss()
            }
            builder.setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            builder.create()
        } ?: throw NullPointerException()
    }
}
