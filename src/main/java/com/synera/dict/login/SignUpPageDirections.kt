/*
 * Gives the sign-up page a navigation action to the success dialog. The action carries only its
 * id, with no arguments.
 */
package com.synera.dict.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.synera.dict.R

class SignUpPageDirections private constructor() {
  companion object {
    fun signUpPageToSignUpSuccessDialog(): NavDirections = ActionOnlyNavDirections(R.id.sign_up_page_to_sign_up_success_dialog)
  }
}
