/*
 * Drives a password-reset form: the e-mail input and a loading flag feed a mediator that enables
 * the submit button, and forgot() runs the repository call on the IO dispatcher. It then reports
 * failure through error, or success through done, as one-shot events. The last request handle is
 * kept so it can be cancelled on a new attempt or when the view model is cleared.
 */
package com.synera.dict.login

import android.view.View
import androidx.core.util.PatternsCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.isCancelled
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.synera.dict.base.Event
import com.synera.dict.data.repository.AuthenticationRepository
import com.synera.dict.data.repository.ResultStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel(private val authen: AuthenticationRepository): ViewModel() {

    private var request: Request? = null

    val email = MutableLiveData<String>()

    // Progress visibility: VISIBLE while a request is running, GONE when idle
    val loading = MutableLiveData<Int>(View.GONE)
    /**
     * Recomputed whenever either source changes; it starts false, so the button stays disabled
     * until an e-mail value arrives.
     */
    val enabled = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(email) { value = allow() }
        addSource(loading) { value = allow() }
    }

    val error = MutableLiveData<Event<String>>()
    val done = MutableLiveData<Event<Boolean>>()

    override fun onCleared() {
        cancel()
        super.onCleared()
    }

    // The button is enabled only when idle and the e-mail looks valid
    private fun allow(): Boolean {
        val isLoading = loading.value
        if (isLoading == null || isLoading != View.VISIBLE) {
            return email.value?.let { v ->
                (if (v.isBlank() == false) v else null)?.let {
                    PatternsCompat.EMAIL_ADDRESS.matcher(it).matches()
                }
            } ?: false
        }
        return false
    }

    fun forgot() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only GONE lets a request start, and VISIBLE is set before the first suspension, so a
            // second tap on the main thread returns here.
            val status = loading.value
            if (status == null || status != View.GONE)
                return@launch
            loading.value = View.VISIBLE

            // Cancels any request handle left from an earlier attempt.
            cancel()

            val mail = email.value
            if (mail == null || mail.isBlank()) {
                loading.value = View.GONE
                return@launch
            }

            val result = withContext(Dispatchers.IO) {
                return@withContext authen.forgot(mail)
            }

            if (result == null) {
                loading.value = View.GONE
                return@launch
            }

            // Stored so cancel() can abort it later.
            result.request?.also { request = it }

            if (result.status == ResultStatus.ERROR) {
                loading.value = View.GONE
                // An error event is posted only when the error carries a message.
                result.error?.message?.also { error.value = Event(it) }
            }

            // On success loading stays VISIBLE, so the button stays disabled.
            if (result.status == ResultStatus.SUCCESS) {
                done.value = Event(true)
            } else {
                // Any status other than SUCCESS makes the form idle again.
                loading.value = View.GONE
            }
        }
    }

    private fun cancel() {
        request?.apply {
            if (isCancelled == false)
                tryCancel()
        }
    }
}
