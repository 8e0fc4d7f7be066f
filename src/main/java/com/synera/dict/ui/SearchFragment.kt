/*
 * Drives the home search screen: a search bar, a pull-to-refresh list and an adaptive banner ad.
 * The list is a ConcatAdapter that starts with the main adapter alone; while the view model
 * reports a connection, a one-item web view, a title list and a post list are put in front of it.
 * After the view is created, the views are set up first and then view-model LiveData is observed,
 * which pushes each new list into its adapter. Clicks from the adapters and the search bar come
 * back through the callback methods. They open the meaning page, PopThaiActivity, a custom tab, or
 * a speech dialog whose recognised text is put back into the search bar.
 */
package com.synera.dict.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.synera.dict.MainApplication
import com.synera.dict.R
import com.synera.dict.activity.MainActivity
import com.synera.dict.adapter.MainAdapter
import com.synera.dict.adapter.PostAdapter
import com.synera.dict.adapter.type.MainType
import com.synera.dict.databinding.KickersViewBinding
import com.synera.dict.databinding.SearchFragmentBinding
import com.synera.dict.fragment.SpeechDialog
import com.synera.dict.pop.PopThaiActivity
import com.synera.dict.view.IAutoCompleteText
import com.synera.dict.view.search.BannerViewModel
import com.synera.dict.view.search.SearchBarView
import com.synera.dict.view.search.SearchBarViewObserver
import com.synera.dict.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the adapter, search bar and observer contracts, so all three call back into this
 * fragment.
 */
class SearchFragment : Fragment(), MainAdapter.Callback, SearchBarView.Callback, SearchBarViewObserver.Contractor
{

    internal val viewModel by viewModel<MainViewModel>()
    private val banner by viewModel<BannerViewModel>()
    private val title by lazy { MainAdapter(this) }
    // A post click marks the post as read by its id first, then opens its link in a custom tab.
    private val post by lazy { PostAdapter { viewModel.read(it.id); openUrl(it.link) } }
    private val adapter by lazy { MainAdapter(this) }
    // A one-item adapter that loads a fixed page into its WebView when the view holder is created.
    // Binding does nothing, so the page is not reloaded on rebind.
    private val kickers by lazy { object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = KickersViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { it.web.loadUrl("https://wordbook.example/life-contents/") }.let { object : RecyclerView.ViewHolder(it.root) { } }
        override fun getItemCount() = 1
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    } }
    // Holds only the main adapter until the connected observer adds the others in front of it.
    private val merge by lazy { ConcatAdapter(adapter) }

    // Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
    private lateinit var binding: SearchFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setAnalyticScreen()
        setAnalyticException()

        // Tied to the fragment lifecycle rather than the view lifecycle, and skipped when no
        // context is attached yet.
        context?.let { lifecycle.addObserver(SearchBarViewObserver(it, lifecycle, this)) }
    }

    // The binding is stored before its root is returned, so onViewCreated and the observers can
    // use it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout = SearchFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        // Must come after setupView, because the observers write into the list adapters and the
        // refresh layout that setupView prepares.
        subscribe()
    }

    private fun setupView()
    {
        setupSearchBar()
        setupList()
        setupRefresh()
        setupAds()
    }

    private fun setupSearchBar() = binding.search.setCallback(this)

    private fun setupList() = with(binding.list) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = merge
    }

    // The refresh spinner is turned off in the list observer when the fetched list arrives, not
    // here.
    private fun setupRefresh() = binding.refresh.setOnRefreshListener { viewModel.fetch() }

    // The ad view is built in code, given a listener that records success or failure in
    // banner.loaded, added to the ads container, and only then asked to load.
    private fun setupAds() =
        context?.let {
            AdView(it)
                .also { adview -> adview.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX" }
                .also { adview -> adview.adSize = getAdSize() }
                .also { adview -> adview.adListener = object : AdListener() {
                    override fun onAdLoaded()
                    {
                        super.onAdLoaded()
                        banner.loaded.value = true
                    }
                    override fun onAdFailedToLoad(error: LoadAdError)
                    {
                        banner.loaded.value = false
                        super.onAdFailedToLoad(error)
                    }
                } }
                .also(binding.ads::addView)
                .also { it.loadAd(AdRequest.Builder().build()) }
        }

    // Without a display the metrics stay empty and the width becomes 0
    private fun getAdSize() = (activity
        ?.windowManager
        ?.defaultDisplay
        ?.let { display -> DisplayMetrics().also { display.getMetrics(it) }.let {(it.widthPixels / it.density).toInt()} }
        ?: 0)
        .let { adWidth -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth) }

    // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
    // if the fragment stays alive.
    private fun subscribe()
    {
        viewModel.title.observe(viewLifecycleOwner) { title.submitList(it) }
        viewModel.post.observe(viewLifecycleOwner) { post.submitList(it) }
        viewModel.list.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            // Jumps to the top only when the second row turns into TYPE_NEW, for example from an
            // old second row of another type to a new one of TYPE_NEW. Lists shorter than two rows
            // give null from getOrNull(1) and take the plain submit path. The scroll is launched
            // on Main so it runs after this observer returns.
            if (adapter.getItemViewType(1) != MainType.TYPE_NEW && it?.getOrNull(1)?.typeId == MainType.TYPE_NEW) { adapter.submitList(it) ; (binding.list.layoutManager as? LinearLayoutManager)?.let { lifecycleScope.launch(Dispatchers.Main) { it.scrollToPositionWithOffset(0, 0) } }}
            else adapter.submitList(it)
        }
        viewModel.connected.observe(viewLifecycleOwner) {
            if (it == true)
            {
                // Fixed indexes keep the order kickers, title, post and then the main adapter.
                merge.addAdapter(0, kickers)
                kickers.notifyDataSetChanged()
                merge.addAdapter(1, title)
                merge.addAdapter(2, post)
            }
            else
            {
                // Runs for both false and null, removing all three extra sections.
                merge.removeAdapter(kickers)
                merge.removeAdapter(title)
                merge.removeAdapter(post)
            }
        }
        // A null visibility hides the ad container completely.
        banner.visibility.observe(viewLifecycleOwner) { binding.ads.visibility = it ?: View.GONE }
    }

    override fun onResume()
    {
        super.onResume()
        // Passes the key under which the banner's enabled flag is looked up.
        banner.onResume("banner_ads_home_enabled")
    }

    private fun clearKey() = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)

    fun closeSoftKeyboard() = Unit

    private fun showKey() = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

    /**
     * Speech to Text
     * on below
     */

    companion object
    {
        // Used to recognise the speech result in onActivityResult.
        const val REQUEST_CODE_SPEECH = 258
    }
    // Asks the recognizer for a single web-search-style result in the language chosen in the
    // dialog. Any exception, such as no activity handling the intent, is shown as a short toast.
    private fun startSpeech(codeLanguage : String)
    {
        try
        {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, requireContext().packageName)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, codeLanguage)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            startActivityForResult(intent, REQUEST_CODE_SPEECH)
        }
        catch (e: Exception) { Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        when (requestCode)
        {
            REQUEST_CODE_SPEECH ->
            {
                if (resultCode == Activity.RESULT_OK && data != null)
                {
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognised phrase is used, and it is written into the search
                    // bar with the flag set to true.
                    if (!result.isNullOrEmpty()) result.first()?.let { binding.search.setText(it, true) }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Speech to Text
     * on above
     */

    private fun setAnalyticEvent() =
        activity
            ?.let {
                (activity?.application as? MainApplication)
                    .also { if (context != null) it?.setContext(context!!) }
                    ?.let { app -> app.sendEvent(app.getString(R.string.category_button), app.getString(R.string.label_button_voice_search)) }
            }

    // Each analytics helper does nothing unless an activity is attached and the application is a
    // MainApplication. It hands the app the current context before sending.
    private fun setAnalyticScreen() =
        activity
            ?.let {
                (activity?.application as? MainApplication)
                    .also { if (context != null) it?.setContext(context!!) }
                    ?.sendScreen("Main Screen")
            }

    private fun setAnalyticException() =
        activity
            ?.let {
                (activity?.application as? MainApplication)
                    .also { if (context != null) it?.setContext(context!!) }
                    ?.setAnalyticException()
            }

    // navigation - starting region

    internal fun openUrl(url: String) = context?.let {
        // Opens the page in a Custom Tab; the whole call returns null when no context is attached.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(it, Uri.parse(url))
    }

    // The sentence travels to PopThaiActivity under the "SENTENCE" extra key.
    private fun _openPopThaiPage(sentence: String) = context
        ?.let { Intent(it, PopThaiActivity::class.java) }
        ?.apply { putExtra("SENTENCE", sentence); }
        .apply { startActivity(this) }

    // navigation - ending region

    override fun onWordClicked(word: String)
    {
        // Fills the search bar with the word before opening its meaning page.
        binding.search.setText(word)
        openMeaningPage(word)
    }

    override fun onPopThaiClicked(sentence: String)
    {
        // Uses analytics code 2 for a list click, while openPopThaiPage uses 1.
        PopThaiActivity.analytics(2, sentence)
        _openPopThaiPage(sentence)
    }

    override fun onRandomWordReloadClicked() = viewModel.fetchWordOfTheDay()
    override fun onTitleClicked(url: String) { openUrl(url) }

    // Does nothing unless the host is a MainActivity; "home_select_history" is passed as the
    // source tag.
    override fun openMeaningPage(word: String) { (activity as? MainActivity)?.openMeaning(word, "home_select_history") }

    override fun openPopThaiPage(sentence: String)
    {
        PopThaiActivity.analytics(1, sentence)
        _openPopThaiPage(sentence)
    }

    override fun openSpeechPage()
    {
        setAnalyticEvent()
        // Logs the voice-search button event, then shows the dialog, which hands the chosen
        // language code to startSpeech.
        SpeechDialog { startSpeech(it) }.show(childFragmentManager, null)
    }

    // Looks up the auto-complete field inside the search bar by id; the cast throws if that view
    // does not implement IAutoCompleteText.
    override fun view() = binding.search.findViewById<View>(R.id.search_auto_complete_text) as IAutoCompleteText
    // Reports search-field focus to the banner view model through banner.focused.
    override fun focus(hasFocus: Boolean) { banner.focused.value = hasFocus }
}
