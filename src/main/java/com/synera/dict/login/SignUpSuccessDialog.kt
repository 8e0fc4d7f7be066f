/*
 * Shows a success message after sign-up that cannot be cancelled; its OK button pops the back
 * stack to the login page.
 */
package com.synera.dict.login

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.synera.dict.R

class SignUpSuccessDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Building the dialog needs an attached context; without one, this throws.
        val context = context ?: throw NullPointerException()
        val builder = MaterialAlertDialogBuilder(context)
        // Back presses and outside taps cannot close it, so OK is the only way out.
        isCancelable = false
        builder.setTitle("You have been successfully registered")
        builder.setMessage("Please check your email")
        builder.setPositiveButton("OK") { _, _ ->
            goToLoginPage()
        }
        return builder.create()
    }

    private fun goToLoginPage() {
        // Passing false keeps the login page itself on the stack, so it becomes the visible
        // destination.
        findNavController().popBackStack(R.id.login_page, false)
    }
}
