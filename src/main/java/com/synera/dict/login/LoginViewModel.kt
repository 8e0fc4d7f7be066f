/*
 * Drives a login form: the username and password inputs feed a mediator that enables submitting
 * only when both are non-blank and no attempt is loading. login runs on the main dispatcher, shows
 * loading, cancels any earlier request, then waits for the repository. The request from the result
 * is kept, so a later attempt or onCleared can cancel it. On ERROR the loading flag is hidden and
 * the message is posted as a one-shot Event. On SUCCESS loading stays visible until loaded is
 * called; done comes straight from the repository's logined().
 */
package com.synera.dict.login

import android.view.View
import androidx.lifecycle.LiveData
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

class LoginViewModel(
    private val authen: AuthenticationRepository
) : ViewModel() {
    private var request: Request? = null

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val loading = MutableLiveData(View.GONE)
    /**
     * Recomputed whenever any of the three sources changes; it starts false so the form is
     * disabled before any input arrives.
     */
    val enabled = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(username) { value = allow() }
        addSource(password) { value = allow() }
        addSource(loading) { value = allow() }
    }
    val error = MutableLiveData<Event<String>>()
    val done: LiveData<Boolean> = authen.logined()

    override fun onCleared() {
        cancel()
        super.onCleared()
    }

    /**
     * The defaults read the current field values, so the mediator sources can call this with no
     * arguments; for example username "a" with password "  " yields false because the password is
     * blank.
     */
    private fun allow(
        email: String? = username.value,
        pass: String? = password.value
    ): Boolean = when {
        loading.value == View.VISIBLE -> false
        email.isNullOrBlank() -> false
        pass.isNullOrBlank() -> false
        else -> true
    }

    fun login(
        email: String? = username.value,
        token: String? = null
    ) {
        // The allow check also blocks a second attempt while loading is VISIBLE; a non-null token
        // stands in for the password only in this check, and password.value is still passed on.
        viewModelScope.launch(Dispatchers.Main) {
            // only authentication once at a time.
            if (!allow(email = email, pass = token ?: password.value)) return@launch

            // show loading when connection start.
            loading.value = View.VISIBLE

            // Cancels the request kept from the previous attempt before a new one starts.
            cancel()

            // waiting response from authentication.
            authen
                .login(
                    email = email,
                    password = password.value,
                    token = token
                )
                .also { result -> result.request?.let { request = it } }
                .also { result ->
                    if (result.status == ResultStatus.ERROR) {
                        // fail to request.
                        loading.value = View.GONE

                        result.error?.message?.let { error.value = Event(it) }
                    }
                }
                .takeIf { it.status == ResultStatus.SUCCESS }
                // repository has already handled this one.
                ?: run {
                    // not a success, so hide the loading.
                    loaded()
                }
        }
    }

    fun loaded() {
        loading.value = View.GONE
    }

    /**
     * Does nothing when no request has been kept yet, and skips one that is already cancelled.
     */
    private fun cancel() {
        request
            ?.takeIf { !it.isCancelled }
            ?.tryCancel()
    }
}
