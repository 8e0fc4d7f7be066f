/*
 * Backs a multi-select edit screen over history or favorite rows, chosen by mode, which is kept in
 * the SavedStateHandle and starts as true (history). The chosen rows become EditDao items in list,
 * and amount, checked and all are derived from list, so each change to a row's isChecked must be
 * followed by reassigning list.value for them to update.
 */
package com.synera.dict.activity.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.synera.dict.MainApplication
import com.synera.dict.adapter.dao.EditDao
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.history.HistoryViewModel

class EditViewModel(private val application: Application, state: SavedStateHandle, private val db: AppDatabase) : ViewModel() {

    val mode: MutableLiveData<Boolean> = state.getLiveData(HistoryViewModel.KEY_MODE, true)
    /**
     * Each mode value is compared with true: true reads history rows, anything else reads
     * favorites, and switchMap drops the old source when mode changes.
     */
    private val _list: LiveData<List<EditDao>> = mode.switchMap {
        when (true) {
            it -> db.history().all().map {
                it.map { item -> EditDao(item.id, word = item.word) }
            }
            else -> db.favorite().all().map {
                it.map { item -> EditDao(item.id, word = item.word) }
            }
        }
    }
    val list: MediatorLiveData<List<EditDao>> = MediatorLiveData<List<EditDao>>().also {
        it.addSource(_list) { live -> it.value = live }
    }
    val amount: LiveData<Int?> = list.map {
        it?.count { item -> item.isChecked }
    }
    val checked: LiveData<Boolean> = amount.map {
        (it ?: 0) > 0
    }
    /**
     * Equal size and count means every row is checked; an empty list gives 0 and 0, so this is
     * also true then.
     */
    val all: LiveData<Boolean> = amount.map {
        list.value?.size == it
    }

    fun once() {
        setAnalyticScreen()
        setAnalyticException()
    }

    private fun setAnalyticScreen() {
        if (application is MainApplication) {
            application.setContext(application)
            // Yields "Delete Selection Screen" in history mode and "Favorite Selection Screen"
            // otherwise.
            application.sendScreen(String.format("%s Selection Screen", if (history()) {
                "Delete"
            } else {
                "Favorite"
            }))
        }
    }

    private fun setAnalyticException() {
        if (application is MainApplication) {
            application.setContext(application)
            application.setAnalyticException()
        }
    }

    fun history(): Boolean {
        return mode.value ?: true
    }

    /**
     * Null while list has no value; otherwise the ids of the checked rows in list order, possibly
     * empty.
     */
    fun ids(): List<Int>? = list.value?.filter {
        it.isChecked
    }?.map {
        it.id
    }

    fun check(isCheckAll: Boolean) {
        // The rows are changed in place, so reassigning the same items is what makes amount,
        // checked and all recompute.
        list.value?.map {
            it.apply {
                isChecked = isCheckAll
            }
        }?.also { rows ->
            list.value = rows
        }
    }

    fun toggle(index: Int) {
        // An out-of-range index changes no row, but list is still reassigned.
        list.value?.also {
            it.getOrNull(index)?.apply {
                isChecked = !(it.getOrNull(index)?.isChecked ?: false)
            }
            list.value = it
        }
    }
}
