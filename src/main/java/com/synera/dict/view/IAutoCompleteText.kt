/*
 * An autocomplete field that clears its focus on Back before the input method sees the key.
 */
package com.synera.dict.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class IAutoCompleteText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {
  override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      clearFocus()
    }
    // Clearing focus does not consume the key, since the base class result is what gets returned.
    return super.onKeyPreIme(keyCode, event)
  }
}
