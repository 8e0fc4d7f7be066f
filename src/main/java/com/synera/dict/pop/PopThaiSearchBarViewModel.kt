/*
 * Derives view visibilities from the search word: while it is blank the clipboard and microphone
 * show and clear is hidden; otherwise only clear shows.
 */
package com.synera.dict.pop

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class PopThaiSearchBarViewModel : ViewModel() {
    val word = MutableLiveData("")
    /**
     * A null word makes both isBlank checks fail, so all three views are hidden.
     */
    val clipboardVisibility = word.map { if (it?.isBlank() == true) View.VISIBLE else View.INVISIBLE }
    val clearVisibility = word.map { if (it?.isBlank() == false) View.VISIBLE else View.INVISIBLE }
    /**
     * GONE rather than INVISIBLE, so the hidden microphone gives up its layout space.
     */
    val microphoneVisibility = word.map { if (it?.isBlank() == true) View.VISIBLE else View.GONE }
}
