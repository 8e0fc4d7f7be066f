/*
 * Ties the soft keyboard to a lifecycle. On pause, a focused view loses focus, the keyboard is
 * hidden, and focus is marked for return. On resume, if that mark or the constructor flag is set,
 * a one-second delayed coroutine refocuses the view and shows the keyboard. The stored job lets a
 * pause cancel a show that has not run yet.
 */
package com.synera.dict.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeyboardObserver constructor(
        private val context: Context,
        private val lifecycle: Lifecycle,
        private val view: View,
        private var focus: Boolean = false
) : LifecycleObserver {
  private val imm by lazy {
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  }

  private var job: Job? = null

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun show() {
    if (focus) {
      // A view that already has focus gets nothing launched.
      val view = if (view.isFocused) null else view
      if (view != null) {
        // The lifecycle's coroutine scope also cancels this job when the lifecycle is destroyed.
        job = lifecycle.coroutineScope.launch {
          withContext(Dispatchers.Default) {
            delay(1000)
          }

          withContext(Dispatchers.Main) {
            view.requestFocus()
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
          }
        }
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun hide() {
    job?.cancel()

    view.apply {
      if (isFocused) {
        // This is what makes the next resume bring the keyboard back.
        focus = true
        clearFocus()
        imm?.hideSoftInputFromWindow(windowToken, 0)
      }
    }
  }
}
