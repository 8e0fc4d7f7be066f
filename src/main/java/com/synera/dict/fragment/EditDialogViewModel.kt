/*
 * Deletes rows by id from either the history or the favorites table, picking the table by the mode
 * flag in the saved state, and runs the work on the IO dispatcher within the view model's scope.
 */
package com.synera.dict.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synera.dict.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditDialogViewModel(val state : SavedStateHandle, private val db : AppDatabase) : ViewModel() {
  fun history() = state.get<Boolean>("KEY_MODE") ?: true

  fun delete() {
    val ids = state.get<ArrayList<Int>>(KEY_IDS) ?: return
    // A missing or empty id list starts no coroutine.
    if (ids.size <= 0) return
    if (state.get<Boolean>("KEY_MODE") == true)
      viewModelScope.launch(Dispatchers.IO) { db.history().delete(ids) }
    else
      viewModelScope.launch(Dispatchers.IO) { db.favorite().delete(ids) }
  }

  companion object {
    const val KEY_IDS = "KEY_IDS"
  }
}
