/*
 * Builds NavDirections for the two actions that leave the login page, to sign-up and to
 * forgot-password, each wrapping only an action id and no arguments.
 */
package com.synera.dict.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.synera.dict.R

class LoginPageDirections private constructor() {
  companion object {
    fun loginPageToSignUpPage(): NavDirections = ActionOnlyNavDirections(R.id.login_page_to_sign_up_page)

    fun loginPageToForgotPasswordPage(): NavDirections =
        ActionOnlyNavDirections(R.id.login_page_to_forgot_password_page)
  }
}
