/*
 * Provides the navigation action from the reset page to its success dialog; the private
 * constructor leaves only the companion factory.
 */
package com.synera.dict.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.synera.dict.R

class ForgotPasswordPageDirections private constructor() {
    companion object {
        fun forgotPasswordPageToForgotPasswordSuccessDialog(): NavDirections = ActionOnlyNavDirections(R.id.forgot_password_page_to_forgot_password_success_dialog)
    }
}
