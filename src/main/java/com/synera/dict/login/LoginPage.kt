/*
 * Runs the login screen by linking its views to the view model. Text edits go into the view
 * model's username and password values. Observers on its enabled, loading, error and done values
 * set the login button, the progress bar, the username field error and closing of the activity. A
 * click hides both keyboards, then starts a password login, starts a Facebook login, or navigates
 * to sign-up or forgot-password. A Facebook login returns through onActivityResult to
 * callbackManager, then a Graph request for the email, whose reply in onCompleted calls the view
 * model's two-argument login.
 */
package com.synera.dict.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.GraphJSONObjectCallback
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.synera.dict.R
import com.synera.dict.base.Event
import com.synera.dict.databinding.LoginPageBinding
import com.synera.dict.view.KeyboardObserver
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginPage : Fragment(), View.OnClickListener, GraphJSONObjectCallback {

    private val viewModel: LoginViewModel by viewModel()
    /**
     * Assigned in onCreateView and read by every setup method and observer after that.
     */
    private lateinit var binding: LoginPageBinding
    private lateinit var callbackManager: CallbackManager
    /**
     * Set in onViewCreated only when a context is present and stays null otherwise, which is why
     * onClick reaches hide through safe calls.
     */
    private var mailKeyboard: KeyboardObserver? = null
    private var passwordKeyboard: KeyboardObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        subscribe()

        // Index 0 is the username field, index 1 the password field
        repeat(2) { index ->
            val keyboard =
                context?.let { context ->
                    when (index) {
                        0 -> binding.usernameEditText
                        1 -> binding.passwordEditText
                        else -> null
                    }?.let { editText ->
                        KeyboardObserver(
                            context = context,
                            lifecycle = viewLifecycleOwner.lifecycle,
                            view = editText,
                            focus = index == 0
                        )
                    }
                }

            // Kept so onClick can hide the keyboard, and tied to the lifecycle of this view, so a
            // view made again on return to the page doesn't add to the old ones.
            keyboard?.also {
                when (index) {
                    0 -> mailKeyboard = keyboard
                    1 -> passwordKeyboard = keyboard
                }

                viewLifecycleOwner.lifecycle.addObserver(keyboard)
            }
        }
    }

    private fun setupView() {
        setupUsernameEditText()
        setupPasswordEditText()
        setupLoginButton()
        setupFacebookLoginButton()
        setupSignUpButton()
        setupForgotPasswordButton()
    }

    private fun setupUsernameEditText() {
        binding.usernameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit is forwarded, including clearing the field, and a null editable gives
                // null rather than an empty string.
                viewModel.username.value = editable?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setupPasswordEditText() {
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.password.value = editable?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setupLoginButton() {
        binding.loginButton.setOnClickListener(this)
    }

    private fun setupFacebookLoginButton() {
        // Created here during onViewCreated and used in onActivityResult, so the registered
        // callback only fires once a result is forwarded through it.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

            override fun onSuccess(result: LoginResult?) {
                // With a token present, information() requests the email and loaded() is not
                // called here; if the result or its token is null, loaded() is called instead.
                result
                    ?.accessToken
                    ?.also { token ->
                        Timber.d("facebook token received")
                        information(token)
                    }
                    ?: viewModel.loaded()
            }

            // A cancelled or failed Facebook login calls loaded() the same way, and a failure is
            // also logged.
            override fun onCancel() {
                viewModel.loaded()
            }

            override fun onError(error: FacebookException) {
                viewModel.loaded()
                Timber.e(error)
            }
        })

        binding.facebookButton.setOnClickListener(this)
    }

    private fun setupSignUpButton() {
        binding.signUpTextView.setOnClickListener(this)
    }

    private fun setupForgotPasswordButton() {
        binding.forgotPasswordTextView.setOnClickListener(this)
    }

    private fun subscribe() {
        viewModel.enabled.observe(
            viewLifecycleOwner,
            Observer { binding.loginButton.isEnabled = it ?: false }
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { binding.loaderProgressBar.visibility = it ?: View.GONE }
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            Observer<Event<String?>> {
                // Only a non-blank message is shown, and it is always set as the error of the
                // username field.
                it
                    ?.get()
                    ?.takeIf { it.isNotBlank() }
                    ?.also { binding.usernameEditText.error = it }
            }
        )

        viewModel.done.observe(
            viewLifecycleOwner,
            Observer { done ->
                if (done == true) {
                    // True finishes the hosting activity instead of navigating; false or null does
                    // nothing.
                    activity?.finish()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to callbackManager first lets the Facebook SDK route the login result to the
        // callback from setupFacebookLoginButton.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun information(token: AccessToken) {
        // This fragment is the Graph callback, so the reply arrives in onCompleted, and the fields
        // parameter asks only for email.
        GraphRequest.newMeRequest(token, this)
            ?.apply {
                val parameter = Bundle()
                parameter.putString("fields", "email")

                parameters = parameter
            }
            ?.executeAsync()
    }

    override fun onClick(view: View?) {
        // Both keyboards are hidden before the click is handled, whichever view was clicked.
        mailKeyboard?.hide()
        passwordKeyboard?.hide()

        view
            ?.id
            ?.let { id ->
                when (id) {
                    // The when gives a navigation action id only for the sign-up and
                    // forgot-password views; the login and Facebook branches do their work and
                    // give null, so the final also skips navigation. For example, a click on
                    // signUpTextView gives R.id.login_page_to_sign_up_page, which is passed to
                    // navigate.
                    binding.loginButton.id -> {
                        viewModel.login()
                        null
                    }

                    binding.facebookButton.id -> {
                        LoginManager
                            .getInstance()
                            .logInWithReadPermissions(this, listOf("email"))
                        null
                    }

                    binding.signUpTextView.id -> R.id.login_page_to_sign_up_page
                    binding.forgotPasswordTextView.id -> R.id.login_page_to_forgot_password_page
                    else -> null
                }
            }
            ?.also { id -> findNavController().navigate(id) }
    }

    override fun onCompleted(data: JSONObject?, response: GraphResponse?) {
        // Login runs only when data is non-null, and the token comes from the current access token
        // rather than from the value passed to information().
        data
            ?.getString("email")
            ?.also { email ->
                val token = AccessToken.getCurrentAccessToken().token
                Timber.d("facebook token received")

                viewModel.login(
                    email = email,
                    token = token
                )
            }
    }
}
