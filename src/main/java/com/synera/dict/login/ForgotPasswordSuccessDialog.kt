/*
 * Non-cancelable confirmation shown after a reset request; its only button pops the back stack to
 * the login page.
 */
package com.synera.dict.login

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.synera.dict.R

class ForgotPasswordSuccessDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Throws if the fragment has no context.
        val ctx = (context ?: throw NullPointerException())
        val builder = MaterialAlertDialogBuilder(ctx)
        isCancelable = false
        builder.setTitle("Your password has been reset successfully")
        builder.setMessage("Please check your email")
        builder.setPositiveButton("OK") { _, _ -> goToLoginPage() }
        return builder.create()
    }

    private fun goToLoginPage() {
        // Passing false keeps the login page itself and removes everything above it.
        findNavController().popBackStack(R.id.login_page, false)
    }
}
