/*
 * Shows a single-choice list of speech languages and, on Done, passes the chosen language tag to
 * the callback. The callback lives only in the constructor, which is why a recreated dialog
 * dismisses itself.
 */
package com.synera.dict.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.synera.dict.R

class SpeechDialog(private val callback : (String) -> Unit = {}) : DialogFragment() {
  // Index of the checked item, starting at 0 so the first entry is preselected; each tap updates
  // it.
  private var position = 0

  /**
   * Recreated by the system (after a turn or a restore), the dialog has lost its callback and
   * closes.
   */
  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateDialog(savedInstanceState : Bundle?) : AlertDialog =
      context?.let { context ->
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.title_speech)
            .setSingleChoiceItems(R.array.array_language, position) { _, which -> position = which }
            .setPositiveButton("Done") { _, _ -> callback(code(position)) }
            .setNegativeButton("Cancel") { _, _ -> dismiss() }
            .create()
      } ?: throw NullPointerException()

  // Turns a list index into a language tag, so index 2 gives "ja-JP", and any index other than 1
  // to 3, including 0, gives "en-US".
  private fun code(i : Int) : String {
    return when (i) {
      1    -> "th-TH"
      2    -> "ja-JP"
      3    -> "cmn-Hans-CN"
      else -> "en-US"
    }
  }
}
