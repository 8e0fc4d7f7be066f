/*
 * Shows a single-choice dialog for the result language and hands a short code to callback when
 * Done is pressed. index maps the incoming code to a row, a tap stores the row in selectedIndex,
 * and language maps the row back, so index and language must stay inverse.
 */
package com.synera.dict.pop

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class LanguageDialogFragment(private val language: String? = null, private val callback: (String) -> Unit) :
    DialogFragment() {
    private var selectedIndex = if (language != null) index(language) else 0
    open val languages =
        arrayOf(
            "Automatic",
            "English",
            "Japanese",
            "Chinese",
        )

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        MaterialAlertDialogBuilder(context ?: throw NullPointerException()).apply {
            setTitle("Result language")
            setSingleChoiceItems(
                languages,
                if (language != null) index(language) else 0,
            ) { _, which ->
                selectedIndex = which
            }
            setPositiveButton("Done") { _, _ -> callback(language()) }
            setNegativeButton("Cancel") { _, _ -> dismiss() }
        }.create()

    /**
     * Subclasses that add rows to languages must also override this, since rows past 3 fall back
     * to auto.
     */
    open fun language(): String {
        return when (selectedIndex) {
            1 -> "en"
            2 -> "jp"
            3 -> "zh"
            else -> "auto"
        }
    }

    /**
     * Unknown codes, auto included, preselect row 0.
     */
    private fun index(language: String) =
        when (language) {
            "en" -> 1
            "jp" -> 2
            "zh" -> 3
            else -> 0
        }
}
