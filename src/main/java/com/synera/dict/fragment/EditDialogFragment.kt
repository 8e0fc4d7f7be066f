/*
 * Asks the user to confirm deleting a set of history or favorite entries. newInstance stores the
 * mode flag and the ids in the fragment arguments. onCreate then copies them into the view model's
 * saved state, so the dialog text and the Yes button's delete call both read them from there,
 * which needs onCreate to run before onCreateDialog.
 */
package com.synera.dict.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.synera.dict.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditDialogFragment : DialogFragment() {
  private val viewModel : EditDialogViewModel by viewModel()

  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    initInstances()
  }

  private fun initInstances() {
    // With arguments but no flag this stores true; with no arguments at all it stores null, and
    // history() still falls back to true.
    viewModel.state["KEY_MODE"] = arguments?.getBoolean("KEY_MODE", true)
    viewModel.state[EditDialogViewModel.KEY_IDS] = arguments?.getIntegerArrayList(EditDialogViewModel.KEY_IDS)
  }

  override fun onCreateDialog(savedInstanceState : Bundle?) : AlertDialog =
      context?.let { context ->
        MaterialAlertDialogBuilder(context)
            .setTitle(if (viewModel.history()) R.string.title_delete_history else R.string.title_delete_favorites)
            .setMessage(if (viewModel.history()) R.string.body_delete_history else R.string.body_delete_favorites)
            .setPositiveButton(R.string.btn_yes) { dialog, _ ->
              viewModel.delete()
              dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
      } ?: throw NullPointerException()

  companion object {
    fun newInstance(history : Boolean, ids : List<Int>) = EditDialogFragment().apply {
      arguments = Bundle().apply {
        putBoolean("KEY_MODE", history)
        // The list is copied into an ArrayList because Bundle only accepts that type for integer
        // lists.
        putIntegerArrayList(EditDialogViewModel.KEY_IDS, ArrayList(ids))
      }
    }
  }
}
