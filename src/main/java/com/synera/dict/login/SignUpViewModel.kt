/*
 * Backs a sign-up form: the email, password, confirm and term fields feed MediatorLiveData that
 * recompute whether the passwords match and whether submitting is allowed. register runs on the
 * main dispatcher and sets loading to VISIBLE, which, as a source of allow, also forces allow to
 * false. It then calls the repository and reports back through one-shot Event values in error or
 * done. The last Fuel request is kept so a later register or onCleared can cancel it.
 */
package com.synera.dict.login

import android.view.View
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

class SignUpViewModel(private val authen: AuthenticationRepository) : ViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirm = MutableLiveData<String>()
    /**
     * Recomputed whenever either password field changes, so it can drive a mismatch hint.
     */
    val match = MediatorLiveData<Boolean>().apply {
        addSource(password) {
            value = match()
        }
        addSource(confirm) {
            value = match()
        }
    }
    val term = MutableLiveData<Boolean>(false)

    val loading = MutableLiveData(View.GONE)
    val allow = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(email) { value = allow() }
        addSource(password) { value = allow() }
        addSource(confirm) { value = allow() }
        addSource(term) { value = allow() }
        addSource(loading) { value = allow() }
    }

    val error = MutableLiveData<Event<String>>()
    val done = MutableLiveData<Event<Boolean>>()

    private var request: Request? = null

    override fun onCleared() {
        cancel()
        super.onCleared()
    }

    /**
     * A blank side counts as matching, so password "abc" with an empty confirm gives true and the
     * hint stays hidden until both are typed.
     */
    private fun match(): Boolean {
        val pass = password.value
        if (pass.isNullOrBlank()) {
            return true
        }
        val conf = confirm.value
        if (conf.isNullOrBlank()) {
            return true
        }
        return conf == pass
    }

    /**
     * Every check must pass for true, and a null term counts as not accepted.
     */
    private fun allow(): Boolean {
        if (loading.value == View.VISIBLE) {
            return false
        }
        val mail = email.value
        if (mail.isNullOrBlank()) {
            return false
        }
        val pass = password.value
        if (pass.isNullOrBlank()) {
            return false
        }
        val conf = confirm.value
        if (conf.isNullOrBlank()) {
            return false
        }
        if (pass != conf) {
            return false
        }
        return term.value ?: false
    }

    fun register() {
        viewModelScope.launch(Dispatchers.Main) {
            // Ignores taps while a registration is in flight, since loading is GONE only when
            // idle.
            if (loading.value != View.GONE) {
                return@launch
            }
            loading.value = View.VISIBLE

            cancel()

            val mail = email.value
            val pass = password.value
            if (mail == null || mail.isBlank()) {
                loading.value = View.GONE
                return@launch
            }
            if (pass == null || pass.isBlank()) {
                loading.value = View.GONE
                return@launch
            }

            val result = authen.register(mail, pass)
            // Kept so that onCleared or the next register can cancel it.
            result.request?.let { request = it }
            if (result.status == ResultStatus.ERROR) {
                loading.value = View.GONE
                result.error?.message?.let { error.value = Event(it) }
            }
            // On success loading stays VISIBLE, which keeps allow false after done fires; any
            // other status sets loading back to GONE.
            if (result.status == ResultStatus.SUCCESS) {
                done.value = Event(true)
            } else {
                loading.value = View.GONE
            }
        }
    }

    private fun cancel() {
        // Skips a request that is already cancelled, and does nothing before the first register.
        request?.let {
            if (it.isCancelled.not()) {
                it.tryCancel()
            }
        }
    }
}
