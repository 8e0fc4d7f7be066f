/*
 * An edit text that gives up its focus when Back is pressed while the keyboard still has the key.
 */
package com.synera.dict.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class IAppCompatEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {
  override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      clearFocus()
    }
    // The key then goes on to the base class, so Back keeps its usual handling after focus is
    // gone.
    return super.onKeyPreIme(keyCode, event)
  }
}
