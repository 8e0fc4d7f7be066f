package com.synera.dict.view.search

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.synera.dict.databinding.ViewSearchBarBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The search bar of the home and meaning screens, over R.layout.view_search_bar. Its text field
 * keeps the id search_auto_complete_text, which the hosts look up. Its SearchBarViewModel belongs
 * to the activity that shows the bar, also when a fragment holds it.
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
    // Suggestions drop down for text the user types or gives (clicked), not for text the screen
    // sets or a picked suggestion.
    private var drop = false

    init {
        with(binding.searchAutoCompleteText) {
            setOnFocusChangeListener { _, hasFocus -> callback?.focus(hasFocus) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { drop = true }
                override fun afterTextChanged(s: Editable?) = Unit
            })
            setOnEditorActionListener { _, action, event ->
                (action == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                    .also { if (it) { drop = false; dismissDropDown(); binding.viewmodel?.routing() } }
            }
            setOnItemClickListener { parent, _, position, _ -> drop = false; callback?.openMeaningPage(parent.getItemAtPosition(position).toString()) }
        }
        binding.speechImageView.setOnClickListener { callback?.openSpeechPage() }
        binding.clearImageView.setOnClickListener { setText("") }
        binding.pasteImageView.setOnClickListener {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text
                ?.takeIf { it.isNotBlank() }?.let { setText(it.toString(), true) }
        }
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is ComponentActivity }?.let { it as ComponentActivity }?.let { owner ->
            val model = owner.getViewModel<SearchBarViewModel>()
            binding.lifecycleOwner = owner
            binding.viewmodel = model
            model.suggest.observe(owner) { suggest(it) }
            model.destination.observe(owner) { event -> event.get()?.let { route(it) } }
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * A text the user gave (clicked) drops the suggestion list down; one the screen sets does not.
     */
    @JvmOverloads
    fun setText(text: String, clicked: Boolean = false) {
        binding.searchAutoCompleteText.setText(text, clicked)
        drop = clicked
    }

    private fun suggest(words: List<String>?) = with(binding.searchAutoCompleteText) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, words ?: emptyList()))
        if (drop && hasFocus() && !words.isNullOrEmpty()) showDropDown()
    }

    /**
     * The model's routing tells where the text goes: a word to its meaning, a sentence to Pop Thai.
     */
    private fun route(destination: String) {
        val text = binding.searchAutoCompleteText.text.toString().trim { it <= ' ' }
        when (destination) {
            SearchBarViewModel.GO_TO_MEANING -> callback?.openMeaningPage(text)
            SearchBarViewModel.GO_TO_POP_THAI -> callback?.openPopThaiPage(text)
        }
    }
}
