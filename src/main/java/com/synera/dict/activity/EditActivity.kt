/*
 * Shows a checkable list of entries from the view model and lets the user select and delete them.
 * onCreate binds the layout and copies the mode extra into the view model. It calls once() only on
 * a fresh start, so a recreated activity keeps the retained view model's state. It then builds the
 * toolbar, list and select-all row before observing. Observers push view-model state into the
 * title, toolbar color, delete item, adapter and select-all box, while row taps and the checkbox
 * report back through toggle and check.
 */
package com.synera.dict.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.synera.dict.R
import com.synera.dict.activity.viewmodel.EditViewModel
import com.synera.dict.adapter.EditAdapter
import com.synera.dict.databinding.ActivityEditBinding
import com.synera.dict.fragment.EditDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditActivity : AppCompatActivity(), EditAdapter.EditListener,
        CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityEditBinding

    /**
     * Stays null until the menu is first prepared, so the checked observer skips it until then.
     */
    private var deleteItem: MenuItem? = null

    private val viewModel: EditViewModel by viewModel()

    /**
     * Built with the activity itself, and row taps arrive in clickItem.
     */
    private val adapter: EditAdapter = EditAdapter().apply {
        setListener(this@EditActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_edit)
        initInstances()
        if (savedInstanceState == null) {
            viewModel.once()
        }
        // The toolbar must become the support action bar before the observers set its title and
        // background.
        setupView()
        subscribe()
    }

    private fun initInstances() {
        // A missing extra defaults to true, which the title observer shows as history mode. Set
        // only when it differs, since a new value reloads the list and drops its check marks.
        val mode = intent.getBooleanExtra("KEY_MODE", true)
        if (viewModel.mode.value != mode) viewModel.mode.value = mode
    }

    private fun setupView() {
        setupToolbar()
        setupList()
        setupCheck()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // Cleared here; the mode and amount observers supply the real title.
            title = null
            setIcon(R.drawable.actionbar_space_between_icon_and_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Each prepare shows the delete item only while something is checked; the checked observer
        // updates it later through this stored reference.
        deleteItem = menu.findItem(R.id.menuDel).apply {
            isVisible = viewModel.checked.value == true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menuDel -> {
                delete()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupList() {
        binding.rvHistory.run {
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(context,
                    manager.orientation))
            adapter = this@EditActivity.adapter
        }
    }

    private fun setupCheck() {
        binding.apply {
            cbAll.setOnCheckedChangeListener(this@EditActivity)
            // Tapping anywhere on the row toggles the box, which then runs onCheckedChanged like a
            // direct tap.
            clAll.setOnClickListener {
                cbAll.toggle()
            }
        }
    }

    private fun subscribe() {
        viewModel.mode.observe(this, androidx.lifecycle.Observer {
            supportActionBar?.setTitle(if (it)
                R.string.title_delete_history
            else
                R.string.title_delete_favorites)
        })
        viewModel.amount.observe(this, androidx.lifecycle.Observer {
            // Parsed as (it ?: 0) > 0. With 3 selected, the title shows the count 3. With 0 or
            // null, it falls back to the mode title.
            if (it ?: 0 > 0) {
                supportActionBar?.title = getString(R.string.title_delete_selected,
                        it)
            } else {
                // The mode title here comes from history(), not from the mode value that the first
                // observer reads.
                supportActionBar?.setTitle(if (viewModel.history())
                    R.string.title_delete_history
                else
                    R.string.title_delete_favorites)
            }
        })
        viewModel.checked.observe(this, androidx.lifecycle.Observer {
            supportActionBar?.apply {
                setBackgroundDrawable(ContextCompat.getDrawable(this@EditActivity,
                        if (it) R.drawable.color_toolbar_selected
                        else R.drawable.color_toolbar_default))
            }
            deleteItem?.run {
                isVisible = it
            }
        })
        // The whole list is replaced and redrawn on each change rather than updated item by item.
        viewModel.list.observe(this, androidx.lifecycle.Observer {
            adapter.apply {
                setList(it)
                notifyDataSetChanged()
            }
            // An empty list closes the screen, whether on opening or after deleting everything.
            if (it.size == 0) finish()
        })
        viewModel.all.observe(this, androidx.lifecycle.Observer {
            // Detach the listener so setting the state doesn't feed back into the view model
            binding.cbAll.run {
                setOnCheckedChangeListener(null)
                isChecked = it ?: false
                setOnCheckedChangeListener(this@EditActivity)
            }
        })
    }

    private fun delete() {
        // Nothing opens when ids() returns null; otherwise the dialog gets the mode and the
        // selected ids.
        viewModel.ids()?.let {
            EditDialogFragment.newInstance(viewModel.history(), it)
                    .show(supportFragmentManager, null)
        }
    }

    override fun clickItem(position: Int, id: Int) {
        // Only the position is passed on.
        viewModel.toggle(position)
    }

    override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
        // Reached by user taps only, because the all observer detaches this listener while it sets
        // the box.
        viewModel.check(checked)
    }
}
