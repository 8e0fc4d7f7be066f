/*
 * Takes a sentence from the launching intent, the search bar's Enter key, the clipboard or a
 * speech result, and passes it to PopThaiViewModel.search. It then rebuilds the screen from that
 * model's LiveData: one chip per result item with its reading above it, and a list of word views
 * with their meanings. Checking or unchecking a chip calls the model's select or deselect with the
 * chip's index, and the model's meaning list is drawn into the meaning area.
 * PopThaiSearchBarViewModel receives every edit of the search text and supplies the visibility of
 * the clear, paste and microphone buttons. The zoom level scales text in the search bar, the chips
 * and the meanings, and is reapplied after each rebuild.
 */
package com.synera.dict.pop

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.TextPaint
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.synera.dict.MainApplication
import com.synera.dict.R
import com.synera.dict.base.AdActivity
import com.synera.dict.databinding.PopThaiActivityBinding
import com.synera.dict.databinding.PopThaiChipViewBinding
import com.synera.dict.databinding.PopThaiMeaningViewBinding
import com.synera.dict.databinding.PopThaiWordViewBinding
import com.synera.dict.fragment.SpeechDialog
import com.synera.dict.ui.SearchFragment
import com.synera.dict.utils.InternetUtils
import com.synera.dict.utils.hideKeyboard
import com.synera.dict.utils.toLang

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * The activity is itself the text watcher and key listener of the search bar, the click listener
 * of the clear, paste and microphone views, and the checked-change listener of every chip, so
 * onClick tells sources apart by view id.
 */
class PopThaiActivity : AdActivity(), TextWatcher, View.OnKeyListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        const val KEY_SENTENCE = "SENTENCE"
        /**
         * Ids 0 to 5 each map to one event name, and any other id logs nothing; a non-null
         * sentence is added as the "word" parameter, so analytics(2, "x") logs
         * "home_history_popthai" with word "x".
         */
        fun analytics(id: Int, sentence: String? = null) {
            val label: String? =
                    when (id) {
                        0 -> "home_menu_popthai"
                        1 -> "home_search_popthai"
                        2 -> "home_history_popthai"
                        3 -> "def_webview_search_popthai"
                        4 -> "def_webview_click_popthai"
                        5 -> "history_popthai"
                        else -> null
                    }
            label?.let { Firebase.analytics.logEvent(it) { if (sentence != null) this.param("word", sentence) } }
        }
    }

    /**
     * Assigned first in onCreate; init, setupView and subscribe all read it, so they must run
     * after setContentView.
     */
    private lateinit var binding: PopThaiActivityBinding
    val viewModel: PopThaiViewModel by viewModel()
    private val searchBarViewModel: PopThaiSearchBarViewModel by viewModel()
    /**
     * Created in init and registered as a lifecycle observer; the speaker icon of each word view
     * plays through it.
     */
    private lateinit var player: ExoPlayerObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pop_thai_activity)
        init()
        setupView()
        subscribe()
    }

    private fun init() {
        initExoPlayer()
    }

    private fun initExoPlayer() {
        player = ExoPlayerObserver(this)
        lifecycle.addObserver(player)
    }

    private fun setupView() {
        setupToolbar()
        setupSearchBar()
        setupMeaning()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setIcon(R.drawable.actionbar_space_between_icon_and_title)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let { menuInflater.inflate(R.menu.pop_thai_menu, it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        R.id.language_menu -> {
            // Runs in lifecycleScope so the work ends with the activity; the dialog opens on the
            // current language and its callback stores the chosen one in the view model.
            lifecycleScope.launch {
                val lang = viewModel.language()
                LanguageDialogFragment(lang) {
                    Timber.d("\"${it}\" language selected")
                    viewModel.language(it)
                }
                        .show(supportFragmentManager, null)
            }
            true
        }
        R.id.zoom_in_menu -> {
            // Only the view model's zoom level changes here; the getZoomLevel observer resizes the
            // views.
            viewModel.zoomIn()
            true
        }
        R.id.zoom_out_menu -> {
            viewModel.zoomOut()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupSearchBar() {
        binding.searchBar.apply {
            // Search action with plain text input keeps the field single-line, so Enter reaches
            // onKey instead of adding a line.
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setRawInputType(InputType.TYPE_CLASS_TEXT)

            addTextChangedListener(this@PopThaiActivity)
            setOnKeyListener(this@PopThaiActivity)
        }
        // The binding property is nullable, so this view is absent from at least one layout
        // variant and the paste button is wired only when present.
        binding.contentPastImageView?.also { view ->
            view.setOnClickListener(this@PopThaiActivity)
            // Each visibility LiveData holds a View visibility constant; null values are ignored
            // and leave the view as it was.
            searchBarViewModel.clipboardVisibility.observe(this, Observer {
                it?.also { v -> view.visibility = v }
            })
        }
        binding.clearButton.also { view ->
            view.setOnClickListener(this)
            searchBarViewModel.clearVisibility.observe(this, Observer {
                it?.also { v -> view.visibility = v }
            })
        }
        binding.microphoneImageView.also {
            it.setOnClickListener(this)
            searchBarViewModel.microphoneVisibility.observe(this, Observer {
                it?.also { v -> binding.microphoneImageView.visibility = v }
            })
        }
        Timber.d("open from another page")
        // A sentence passed by another screen fills the search bar, which also updates
        // searchBarViewModel through afterTextChanged, and is searched at once.
        intent?.getStringExtra(KEY_SENTENCE)?.also {
            Timber.d("sentence is \"%s\"", it)
            Timber.d("search bar set sentence")
            binding.searchBar.setText(it)
            Timber.d("search")
            viewModel.search(it)
        }
        Timber.d("clear sentence cache")
        // Removing the extra means a later read of this intent no longer finds the sentence, so it
        // is searched only once.
        intent?.removeExtra(KEY_SENTENCE)
    }

    private fun setupMeaning() {
        // The meaning area acts as a bottom sheet only in portrait; it starts collapsed, and with
        // isFitToContents off the 0.5 ratio adds a stop at half the parent's height.
        if (Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation) {
            BottomSheetBehavior.from(binding.meaning.root).apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
                isFitToContents = false
                halfExpandedRatio = 0.5f
            }
        }
    }

    private fun subscribe() {
        // Each new chip list clears both the chips and the meanings before rebuilding, so no
        // earlier result stays on screen.
        viewModel.getChip().observe(this, Observer {
            binding.chipGroup.takeIf { group -> group.childCount > 0 }?.apply { removeAllViews() }
            binding.meaning.meaning.takeIf { group -> group.childCount > 0 }?.apply { removeAllViews() }

            it?.mapIndexed { index, data ->
                PopThaiChipViewBinding
                        .inflate(layoutInflater)
                        .apply {
                            // Readings alternate colors by position: index 0 is green, 1 orange, 2
                            // green again.
                            reading.also {
                                it.text = reading(data)
                                it.setTextColor(
                                        ContextCompat.getColor(
                                                it.context,
                                                if (index % 2 == 0) R.color.pop_thai_above_text_green
                                                else R.color.pop_thai_above_text_orange
                                        )
                                )
                            }
                            chip.also {
                                it.resources.getDimension(R.dimen.margin_padding)
                                it.tag = index
                                // The reading's text size follows the chip's word: 16 for text
                                // detected as zh-CN, 14 otherwise; notifyChip later multiplies
                                // these by the zoom ratio.
                                it.text = word(data).also { text -> reading.textSize =
                                        if ("zh-CN" == text.toLang()) 16f else 14f }
                                // Items without meanings get a disabled, uncheckable chip with no
                                // stroke, so only items that can show a meaning are selectable.
                                it.isCheckable = !data.meaning.isNullOrEmpty()
                                it.isEnabled = !data.meaning.isNullOrEmpty()
                                it.chipStrokeWidth = if (!data.meaning.isNullOrEmpty())
                                    it.resources.getDimension(R.dimen.pop_thai_chip_stroke) else 0f
                                // Checked state is restored from the view model before the
                                // listener is attached, so the restore does not call select or
                                // deselect again.
                                it.isChecked = viewModel.isChecked(index)
                                it.setOnCheckedChangeListener(this@PopThaiActivity)
                            }
                        }
                        .root
            }?.forEach {
                binding.chipGroup.addView(it)
            }
            binding.let {
                // The meanings were cleared above, so the hint shows whenever at least one chip
                // exists.
                it.meaning.selectWord.visibility = if (it.chipGroup.childCount > 0 && it.meaning.meaning.childCount == 0) View.VISIBLE else View.INVISIBLE
            }
            // Applies the current zoom to the newly added chips.
            notifyChip()
        })

        viewModel.getMeaning().observe(this, Observer {
            binding.meaning.meaning.removeAllViews()

            it?.map { data ->
                meaning(data)
            }?.forEach {
                // Inserting at index 0 reverses the order: items A, B, C are displayed as C, B, A.
                binding.meaning.meaning.addView(it, 0)
            }
            notifyMeaning()
        })

        viewModel.getHint().observe(this, Observer {
            // A null hint value hides the hint completely.
            binding.meaning.selectWord.visibility = it ?: View.GONE
        })

        viewModel.getLoader().observe(this, Observer {
            it?.also { v ->
                ConstraintSet()
                        .apply {
                            // The current constraints are cloned and only the loader's visibility
                            // is changed; starting the delayed transition before applyTo makes the
                            // change animate.
                            clone(binding.parent)
                            setVisibility(binding.loader.id, v)
                            TransitionManager.beginDelayedTransition(binding.parent)
                            applyTo(binding.parent)
                        }
            }
        })

        viewModel.getZoomLevel().observe(this, Observer {
            // The ratio is read from the LiveData's current value, with 1 when it is null, and
            // applied to the search bar, chips and meanings.
            zoomRatio().also { ratio ->
                notifySearchBar(ratio)
                notifyChip(ratio)
                notifyMeaning(ratio)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            SearchFragment.REQUEST_CODE_SPEECH -> {
                if (RESULT_OK == resultCode) {
                    data?.let {
                        // Only the first recognition result is used; a missing or empty list
                        // leaves the search bar unchanged.
                        it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                                ?.takeIf { results -> results.isNotEmpty() }
                                ?.first()
                                ?.also { s ->
                                    binding.searchBar.setText(s)
                                    viewModel.search(s)
                                }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a connection the activity shows a toast and finishes; when InternetUtils returns
        // no instance the comparison is false and the screen stays open.
        if (InternetUtils.getInstance()?.isInternetConnected == false) {
            Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.noti()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Every chip shares the id R.id.chip; removing them before the superclass saves the view
        // hierarchy keeps their states out of the bundle, and checked state is rebuilt from
        // viewModel.isChecked instead.
        binding.chipGroup.removeAllViews()
        super.onSaveInstanceState(outState)
    }

    /**
     * Joins, with single spaces, the part before the first comma of each text element's first
     * reading; elements without a reading add nothing, so readings "kin,gin" and "khao" give "kin
     * khao".
     */
    private fun reading(data: Data): String {
        var reading = ""
        for (index in 0 until (data.text?.size ?: 0)) {
            data.text?.getOrNull(index)?.reading?.firstOrNull()?.text?.let {
                it.split(",").firstOrNull()?.let { s ->
                    reading = reading.plus("${if (reading.isEmpty()) "" else " "}$s")
                }
            }
        }
        return reading
    }

    /**
     * Joins the words of all text elements with spaces, skipping null words; a space is added only
     * after a non-blank prefix, so words "a", null, "b" give "a b".
     */
    private fun word(data: Data): String {
        var word = ""
        for (index in 0 until (data.text?.size ?: 0)) {
            data.text?.getOrNull(index)?.word?.let {
                if (index != 0 && word.isNotBlank())
                    word += " "
                word += it
            }
        }
        return word
    }

    /**
     * Builds one word view: a title that opens the word's meaning, a speaker icon that plays it,
     * and one row per meaning entry.
     */
    private fun meaning(data: Data): View {
        return PopThaiWordViewBinding
                .inflate(layoutInflater)
                .apply {
                    title.apply {
                        text = SpannableStringBuilder()
                                .apply {
                                    append(word(data))
                                    setSpan(object : ClickableSpan() {
                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color = ds.linkColor
                                            ds.isUnderlineText = false
                                        }

                                        override fun onClick(view: View) {
                                            if (view is TextView) {
                                                // Here text is the title's text, word plus two
                                                // trailing spaces; trimming leaves the word alone
                                                // for openMeaning.
                                                text.trim().toString().also {
                                                    openMeaning(it)
                                                }
                                            }
                                        }
                                    }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    // The icon span covers only the last of the two spaces,
                                    // leaving one plain space between word and icon.
                                    append("  ")
                                    setSpan(root.context.let {
                                        ImageSpan(it, R.drawable.ic_volume)
                                    }, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setSpan(object : ClickableSpan() {
                                        override fun onClick(view: View) {
                                            if (view is TextView) {
                                                text.trim().toString().also {
                                                    // Reads the same trimmed title text, so the speaker
                                                    // plays the word, not the icon's character.
                                                    player.play(it)
                                                }
                                            }
                                        }
                                    }, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                        // ClickableSpan clicks only fire with LinkMovementMethod set on the
                        // TextView.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    // A null meaning list adds no rows, leaving only the title.
                    data.meaning?.apply {
                        map { entry ->
                            PopThaiMeaningViewBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        lateinit var spannable: Spannable
                                        // A null entry text leaves the row's meaning text as
                                        // inflated.
                                        entry.text?.also {
                                            spannable = SpannableString.valueOf(it)
                                            // Color every "(...)" part with the accent color
                                            var start = spannable.indexOf("(", 0)
                                            while (start > -1) {
                                                // An opening bracket with no closing bracket after
                                                // it ends the loop, so "a (b) c (d" colors only
                                                // "(b)"; end + 1 includes the ")" in the span.
                                                val end = spannable.indexOf(")", start).takeIf { e -> e > -1 } ?: break
                                                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.colorAccent)), start, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                                // The search resumes after the ")", so "(a (b) c)"
                                                // colors "(a (b)" and leaves " c)" plain.
                                                start = spannable.indexOf("(", end + 1)
                                            }
                                            meaning.text = spannable
                                        }
                                    }
                                    .root
                        }.forEach {
                            meaning.addView(it)
                        }
                    }
                }
                .root
    }

    private fun zoomRatio(): Float = viewModel.getZoomLevel().value ?: 1f

    private fun notifySearchBar(ratio: Float = zoomRatio()) {
        binding.searchBar.apply {
            // The dimension is already in pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it by density a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ratio * resources.getDimension(R.dimen.pop_thai_search_bar_text))
        }
    }

    /**
     * Chip text becomes 16 times the ratio; each chip root's first child, the reading, gets the
     * chip height dimension times the ratio and 16 or 14 times the ratio, by the same zh-CN test
     * used when the chip was built: ratio 1.5 on zh-CN gives 24.
     */
    private fun notifyChip(ratio: Float = zoomRatio()) {
        (0 until binding.chipGroup.childCount)
                .mapNotNull {
                    binding.chipGroup.getChildAt(it)
                }.mapNotNull {
                    it.findViewById<Chip>(R.id.chip)?.apply { textSize = 16 * ratio }
                    it
                }.filterIsInstance<ConstraintLayout>().forEach {
                    val lang = (it.findViewById<Chip>(R.id.chip)?.text as String).toLang()
                    val textSize = if ("zh-CN" == lang) 16 else 14
                    it.getChildAt(0).takeIf { v -> v is AppCompatTextView }?.apply {
                        (this as AppCompatTextView).height = (resources.getDimension(R.dimen.pop_thai_chip_height) * ratio).toInt()
                        this.textSize = (textSize * ratio)
                    }
                }
    }

    /**
     * Word titles are set to 20, meaning dots to 16 and meaning text to 14, each times the ratio;
     * the rows are found through each word view's R.id.meaning group.
     */
    private fun notifyMeaning(ratio: Float = zoomRatio()) {
        (0 until binding.meaning.meaning.childCount)
                .mapNotNull {
                    binding.meaning.meaning.getChildAt(it)
                }.mapNotNull {
                    it?.findViewById<AppCompatTextView>(R.id.title)?.apply { textSize = 20 * ratio }
                    it?.findViewById<LinearLayoutCompat>(R.id.meaning)
                }.forEach { group ->
                    (0 until (group?.childCount ?: 0))
                            .mapNotNull {
                                group?.getChildAt(it)
                            }.mapNotNull {
                                it.findViewById<AppCompatTextView>(R.id.dot)?.apply { textSize = 16 * ratio }
                                it
                            }.mapNotNull {
                                it.findViewById<AppCompatTextView>(R.id.meaning)?.apply { textSize = 14 * ratio }
                                it
                            }
                }
    }

    /**
     * Each edit stores the current text, null as empty, in searchBarViewModel.word; that model
     * supplies the visibilities observed in setupSearchBar.
     */
    override fun afterTextChanged(editable: Editable?) = searchBarViewModel.run { word.value = editable?.toString() ?: "" }
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Only the key-down of Enter searches and is consumed; its key-up and all other keys return
     * false and pass through.
     */
    override fun onKey(view: View?, code: Int, event: KeyEvent?): Boolean = if (event?.action == KeyEvent.ACTION_DOWN && code == KeyEvent.KEYCODE_ENTER) {
        viewModel.search((view as? EditText)?.text?.toString() ?: "")
        view?.run { hideKeyboard() }
        true
    } else {
        false
    }

    override fun onClick(view: View?) = when(view?.id) {
        // Clearing the text also reaches searchBarViewModel through afterTextChanged.
        binding.clearButton.id -> binding.searchBar.setText("")
        binding.contentPastImageView?.id -> {
            (view?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)?.let {
                (it.primaryClip?.getItemAt(0)?.text)?.let {
                    it?.takeIf { t -> !t.isBlank() }
                }
            }?.let {
                binding.searchBar.setText(it)
                viewModel.search(it.toString())
            }
            Unit
        }
        binding.microphoneImageView.id -> {
            application?.apply {
                if (this is MainApplication) {
                    setContext(this)
                    // The button event is sent only when the application is a MainApplication; the
                    // speech dialog opens either way.
                    sendEvent(getString(R.string.category_button), getString(R.string.label_button_voice_search))
                }
            }
            // The dialog calls startSpeech with the language code the user picks.
            SpeechDialog(this::startSpeech).show(supportFragmentManager, null)
            Unit
        }
        else -> Unit
    }

    /**
     * Asks for a single web-search result in the given language; it returns to onActivityResult
     * under REQUEST_CODE_SPEECH, and a failure to start the recognizer is logged.
     */
    private fun startSpeech(codeLanguage: String) {
        try {
            startActivityForResult(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this@PopThaiActivity.packageName)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, codeLanguage)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            }, SearchFragment.REQUEST_CODE_SPEECH)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
        view?.run {
            // The tag holds the chip's index from the chip observer; a view without an Int tag is
            // ignored.
            tag as? Int
        }?.also {
            when (checked) {
                true -> viewModel.select(it)
                false -> viewModel.deselect(it)
            }
        }
    }
}
