/*
 * Decides on each resume whether the search field should take focus and raise the soft keyboard,
 * based on two shared strings naming the current and previous screen. When showing, it waits one
 * second in a lifecycle-bound coroutine before focusing. When not showing, and on every pause, it
 * clears focus and hides the keyboard. A pause also cancels any pending show job.
 */
package com.synera.dict.view.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.synera.dict.view.IAutoCompleteText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchBarViewObserver (
        private val context:Context,
        private val lifecycle: Lifecycle,
        private val contractor:Contractor
) : LifecycleObserver {
    companion object{
        var PAGE_CACHE:String = ""
        var PAGE_CURRENT:String = ""
    }
    interface Contractor{
        fun view():IAutoCompleteText
    }

    private var job: Job? = null

    internal val imm:InputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun show(){
        // With current "MainActivity", it shows unless the previous screen contains
        // "MeanActivity". With current "MeanActivity", the previous screen must be non-empty and
        // contain neither "MainActivity" nor "PopThaiActivity".
        val allowShow =  when {
            //  MainActivity <- MeanActivity
            PAGE_CURRENT.contains("MainActivity") -> !PAGE_CACHE.contains("MeanActivity")
            // MeanActivity <- (!MainActivity && !PopThaiActivity)
            PAGE_CURRENT.contains("MeanActivity") -> "" != PAGE_CACHE &&  !PAGE_CACHE.contains("MainActivity") && !PAGE_CACHE.contains("PopThaiActivity")
            else -> false //Others Activities
        }
        when(allowShow){
            true -> contractor.view().run {
                // An already focused view maps to null, so no new delayed job is started.
                if(isFocused) null else  (this)
            }?.also { view->
                job = lifecycle.coroutineScope.launch {
                    withContext(Dispatchers.Default) { delay(1000) }
                    withContext(Dispatchers.Main) {
                        view.requestFocus().also {
                            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
            else -> hide()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun hide(){
        // This stops a pause during the one-second wait from later popping the keyboard.
        job?.run { cancel()}
        // Only a focused view is cleared and its keyboard hidden.
        contractor.view().run { if(isFocused) (this) else null }?.also {
            it.clearFocus()
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

    }
}
