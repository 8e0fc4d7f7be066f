/*
 * Fragment where the user enters an email to request a password reset. Each text edit flows into
 * the view model's email. The view model's enabled, loading, error and done streams flow back to
 * the send button, the progress bar, the field error and navigation. A KeyboardObserver tied to
 * the fragment lifecycle is created once the view exists. It is hidden before sending and shown
 * again on an error.
 */
package com.synera.dict.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.synera.dict.base.Event
import com.synera.dict.databinding.ForgotPasswordPageBinding
import com.synera.dict.view.KeyboardObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordPage : Fragment(), View.OnClickListener {

    private lateinit var binding: ForgotPasswordPageBinding
    private var keyboard: KeyboardObserver? = null
    private val viewModel: ForgotPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ForgotPasswordPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribe()
        // keyboard stays null when there is no context, which is why every use of it is null-safe.
        context?.also {
            val observer = KeyboardObserver(it, lifecycle, binding.mailEditText, true)
            keyboard = observer
            lifecycle.addObserver(observer)
        }
    }

    private fun setupView() {
        setupMailEditText()
        setupSendButton()
    }

    private fun setupMailEditText() {
        binding.mailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.email.value = editable?.toString()
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
    }

    private fun setupSendButton() {
        binding.sendButton.setOnClickListener(this)
    }

    private fun subscribe() {
        viewModel.enabled.observe(viewLifecycleOwner, Observer {
            binding.sendButton.isEnabled = it ?: false
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // loading already carries a View visibility constant and falls back to GONE on null.
            binding.loaderProgressBar.visibility = it ?: View.GONE
        })
        viewModel.error.observe(viewLifecycleOwner, Observer { event: Event<String>? ->
            event?.get()?.takeUnless { it.isBlank() }?.also {
                binding.mailEditText.error = it
                keyboard?.show()
            }
        })
        viewModel.done.observe(viewLifecycleOwner, Observer { event: Event<Boolean>? ->
            event?.get().takeIf { it ?: false }?.also {
                findNavController().navigate(ForgotPasswordPageDirections.forgotPasswordPageToForgotPasswordSuccessDialog())
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.sendButton.id -> {
                // Hides the keyboard before starting the request.
                keyboard?.hide()
                viewModel.forgot()
            }
        }
    }
}
