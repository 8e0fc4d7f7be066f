/*
 * Backs a screen that switches between a history list and a favorites list, driven by one boolean
 * mode kept in the saved state so it survives recreation. The hint, the list, the empty flag and
 * the visibility are all derived in a chain from that mode.
 */
package com.synera.dict.history

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.synera.dict.R
import com.synera.dict.adapter.dao.HistoryDao
import com.synera.dict.data.local.AppDatabase

class HistoryViewModel(state: SavedStateHandle, db: AppDatabase) : ViewModel() {

    companion object {

        const val KEY_MODE = "KEY_MODE"
    }

    val mode: MutableLiveData<Boolean> = state.getLiveData(KEY_MODE, true)
    val hint: LiveData<Int> = mode.map { if (it) R.string.no_history else R.string.no_favorite }
    /**
     * switchMap swaps the database query whenever mode changes; favorite rows are built from id
     * and word only, without popThai.
     */
    val list: LiveData<List<HistoryDao>?> = mode.switchMap {
        if (it == true) {
            db.history().all().map { it?.map { HistoryDao(it.id, it.word, it.popThai) } }
        } else {
            db.favorite().all().map { it?.map { HistoryDao(it.id, it.word) } }
        }
    }
    val empty: LiveData<Boolean> = list.map { it.isNullOrEmpty() }
    val visibility: LiveData<Int> = empty.map { if (it) View.VISIBLE else View.GONE }

    fun history(): Boolean {
        return mode.value == true
    }

    fun empty(): Boolean {
        return empty.value == true
    }

    /**
     * Returns null when nothing but blanks remains, so "  " gives null.
     */
    fun trim(word: String): String? {
        // Strips control characters and spaces (code <= ' ') from both ends
        return word.trim { it <= ' ' }.takeUnless { it.isEmpty() }
    }
}
