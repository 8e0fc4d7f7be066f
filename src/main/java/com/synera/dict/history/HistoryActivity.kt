/*
 * Lists either search history or favourite words, chosen by the KEY_MODE boolean intent extra,
 * which defaults to history. The extra is stored in HistoryViewModel, whose list, hint and
 * visibility LiveData feed the adapter and the empty-state text. The mode also picks the toolbar
 * title, the analytics screen name and the empty messages. Menu actions open DeleteDialog or
 * EditActivity with the same flag, and adapter callbacks send word taps to the meaning screen and
 * sentence taps to PopThaiActivity.
 */
package com.synera.dict.history

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.synera.dict.MainApplication
import com.synera.dict.R
import com.synera.dict.activity.EditActivity
import com.synera.dict.adapter.MainAdapter
import com.synera.dict.base.AdActivity
import com.synera.dict.databinding.ActivityHistoryBinding
import com.synera.dict.pop.PopThaiActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : AdActivity(), MainAdapter.Callback {

    private val viewModel: HistoryViewModel by viewModel()

    private lateinit var binding: ActivityHistoryBinding

    private lateinit var adapter: MainAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)

        // Analytics are sent only on a fresh start, so recreation after a configuration change
        // does not log the screen again.
        if (savedInstanceState == null) {
            analytics()
        }

        // initInstances runs first so the mode is stored in the view model before the toolbar
        // title is chosen from it.
        initInstances()
        initView()
        subscribe()
    }

    private fun initInstances() {

        viewModel.mode.value = intent.getBooleanExtra("KEY_MODE", true)

        adapter = MainAdapter(this)
    }

    private fun analytics() {
        setAnalyticScreen()
        setAnalyticException()
    }

    private fun initView() {
        setupToolbar()
        setupRecycleView()
    }

    private fun setupToolbar() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(if (viewModel.history()) R.string.label_history else R.string.label_favorite)
            setIcon(R.drawable.actionbar_space_between_icon_and_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.favorite_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            android.R.id.home -> finish()
            // Both actions are refused with a snackbar while the list is empty, so the dialog and
            // the editor only open when there is something to remove.
            R.id.clear_favorite -> { if (viewModel.empty()) alertEmpty() else clearHistory() }
            R.id.select_delete -> { if (viewModel.empty()) alertEmpty() else openEdit() }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    private fun setupRecycleView() {
        binding.list.apply {

            layoutManager = LinearLayoutManager(context).also {
                // The divider follows the layout manager's orientation, which is vertical by
                // default.
                addItemDecoration(DividerItemDecoration(context, it.orientation))
            }
            // Qualified so it assigns the activity's MainAdapter instead of reading the
            // RecyclerView's own adapter property inside apply.
            adapter = this@HistoryActivity.adapter
        }
    }

    private fun subscribe() {

        viewModel.hint.observe(this) {
            // A null hint falls back to the no-history text, and a null visibility below hides the
            // empty text.
            binding.emptyText.setText(it ?: R.string.no_history)
        }

        viewModel.list.observe(this) {
            adapter.submitList(it)
        }

        viewModel.visibility.observe(this) {
            binding.emptyText.visibility = it ?: View.GONE
        }
    }

    private fun setAnalyticScreen() {
        (application as? MainApplication)?.let {
            it.setContext(this)
            it.sendScreen(if (viewModel.history()) "History Screen" else "Favorite Screen")
        }
    }

    private fun setAnalyticException() {
        (application as? MainApplication)?.let {
            it.setContext(this)
            it.setAnalyticException()
        }
    }

    private fun clearHistory() {
        DeleteDialog.newInstance(viewModel.history()).show(supportFragmentManager, null)
    }

    private fun openEdit() {
        startActivity(Intent(this, EditActivity::class.java).putExtra("KEY_MODE", viewModel.history()))
    }

    private fun alertEmpty() {
        // The close action has an empty handler, but clicking an action still dismisses the
        // snackbar.
        Snackbar.make(binding.root, if (viewModel.history()) R.string.no_history else R.string.no_favorite, Snackbar.LENGTH_SHORT).setAction(R.string.btn_close) {}.show()
    }

    private fun openMeaningActivity(word: String) {
        openMeaning(word, if (viewModel.history()) "history_select_word" else "favourite_select_entry")
    }

    override fun onPopThaiClicked(sentence: String) {
        PopThaiActivity.analytics(5, sentence)

        val intent = Intent(this, PopThaiActivity::class.java)
        intent.putExtra("SENTENCE", sentence)
        startActivity(intent)
    }

    override fun onTitleClicked(url: String) {
        // stub
    }

    override fun onWordClicked(word: String) {
        // trim may return null, and then the tap is ignored; otherwise the returned word opens the
        // meaning screen.
        viewModel.trim(word)?.run { openMeaningActivity(this) }
    }

    override fun onRandomWordReloadClicked() {
        // stub
    }
}
