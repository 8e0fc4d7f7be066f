/*
 * Collects sign-up input and copies it into a SignUpViewModel. Text watchers copy the email,
 * password and confirmation fields, and the terms checkbox copies its checked state. The fragment
 * observes the view model's match, allow, loading, error and done values on the view lifecycle.
 * These update field errors, the register button, the loader and navigation. setupView, subscribe
 * and the keyboard observers are all set up from onViewCreated, because each needs the binding
 * inflated in onCreateView. Tapping register calls hide on the three keyboard observers and then
 * asks the view model to register.
 */
package com.synera.dict.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.synera.dict.databinding.SignUpPageBinding
import com.synera.dict.view.KeyboardObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpPage : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val viewModel: SignUpViewModel by viewModel()
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: SignUpPageBinding

    /**
     * Set in onViewCreated, one per input. Each stays null if the fragment has no context at that
     * point, so every use is null-safe.
     */
    private var mailKeyboard: KeyboardObserver? = null
    private var passwordKeyboard: KeyboardObserver? = null
    private var confirmKeyboard: KeyboardObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignUpPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribe()

        // Indexes 0, 1 and 2 map to the email, password and confirm inputs. Only index 0 passes
        // true as the last argument.
        for (i in 0 until 3) {
            // With no context attached, that index is skipped and its observer field stays null.
            val context = context ?: continue
            val input = when (i) {
                0 -> binding.usernameEditText
                1 -> binding.passwordEditText
                2 -> binding.confirmPasswordEditText
                else -> null
            } ?: continue
            val keyboard = KeyboardObserver(context, viewLifecycleOwner.lifecycle, input, i == 0)
            when (i) {
                0 -> mailKeyboard = keyboard
                1 -> passwordKeyboard = keyboard
                2 -> confirmKeyboard = keyboard
            }
            // This is registered on the view's lifecycle, which ends with the view.
            viewLifecycleOwner.lifecycle.addObserver(keyboard)
        }
    }

    private fun setupView() {
        setupUserEditText()
        setupPasswordEditText()
        setupConfirmEditText()
        setupTermCheckbox()
        setupRegisterButton()
    }

    private fun setupUserEditText() {
        binding.usernameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as null in the view model.
                viewModel.email.value = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    private fun setupPasswordEditText() {
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same copying as the email field, into password.
                viewModel.password.value = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    private fun setupConfirmEditText() {
        binding.confirmPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same copying again, into the confirmation value the view model compares against.
                viewModel.confirm.value = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    private fun setupTermCheckbox() {
        val checkbox = binding.acceptTermCheckBox
        // The highlighted phrases below must appear verbatim in this text, since their ranges come
        // from indexOf.
        val text = "I accept Synera.com Terms and Privacy Policy"
        SpannableString.valueOf(text).apply {
            // The base color covers the whole text, from 0 to length. The phrase spans below are
            // added afterwards, on top of it.
            setSpan(ForegroundColorSpan(Color.parseColor("#A0A0A0")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            for (category in listOf("Synera.com", "Privacy Policy")) {
                // For example, a phrase starting at index 9 with length 10 gets the span 9 to 19,
                // with the end exclusive.
                val start = text.indexOf(category)
                val end = start + category.length
                setSpan(ForegroundColorSpan(Color.parseColor("#428BE1")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Assigning the spannable keeps the color spans on the checkbox label.
            checkbox.text = this
        }
        // The change is handled in onCheckedChanged, which filters by view id.
        checkbox.setOnCheckedChangeListener(this)
    }

    private fun setupRegisterButton() {
        binding.registerButton.setOnClickListener(this)
    }

    private fun subscribe() {
        viewModel.match.observe(viewLifecycleOwner) {
            // True clears the confirm field's error; false shows a fixed mismatch message.
            binding.confirmPasswordTextInput.error = if (it) {
                null
            } else {
                "รหัสผ่านไม่ตรงกัน"
            }
        }

        viewModel.allow.observe(viewLifecycleOwner) {
            // A null value disables the button.
            binding.registerButton.isEnabled = it ?: false
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The value is used directly as a View visibility constant; null hides the loader.
            binding.loader.visibility = it ?: View.GONE
        }

        // Null events, null payloads and blank messages return early, leaving any earlier error on
        // the field in place.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            val message = event?.get()
                ?.takeIf { it.isNotBlank() }
                ?: return@observe
            binding.usernameTextInput.error = message
            // Calls show on the email observer after putting the message on the email field.
            mailKeyboard?.show()
        }

        viewModel.done.observe(viewLifecycleOwner) { event ->
            if (event?.get() == true)
                // Navigates only when the payload is exactly true; false or null does nothing.
                findNavController().navigate(SignUpPageDirections.signUpPageToSignUpSuccessDialog())
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The id check limits this listener to the terms checkbox.
        if (buttonView?.id == binding.acceptTermCheckBox.id) {
            viewModel.term.value = isChecked
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.registerButton.id) {
            // All three observers are hidden before register is called; any that stayed null are
            // skipped.
            mailKeyboard?.hide()
            passwordKeyboard?.hide()
            confirmKeyboard?.hide()
            viewModel.register()
        }
    }
}
