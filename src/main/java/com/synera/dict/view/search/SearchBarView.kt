package com.synera.dict.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.synera.dict.databinding.ViewSearchBarBinding

/**
 * The search bar of the home and meaning screens, over R.layout.view_search_bar. Its text field
 * keeps the id search_auto_complete_text, which the hosts look up.
 */
class SearchBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun openMeaningPage(word: String)
        fun openPopThaiPage(sentence: String)
        fun openSpeechPage()
        fun focus(hasFocus: Boolean)
    }

    private val binding = ViewSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: Callback? = null

    init {
        binding.searchAutoCompleteText.setOnFocusChangeListener { _, hasFocus -> callback?.focus(hasFocus) }
        binding.speechImageView.setOnClickListener { callback?.openSpeechPage() }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * A text the user gave (clicked) drops the suggestion list down; one the screen sets does not.
     */
    @JvmOverloads
    fun setText(text: String, clicked: Boolean = false) = binding.searchAutoCompleteText.setText(text, clicked)
}
