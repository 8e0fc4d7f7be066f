/*
 * Holds the delete-dialog mode in a SavedStateHandle and clears the matching database table off
 * the main thread.
 */
package com.synera.dict.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synera.dict.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteViewModel(val state: SavedStateHandle, private val db: AppDatabase) : ViewModel() {

    fun history() = state.get<Boolean>("KEY_MODE") ?: true

    fun delete() {

        // Only an explicit true clears history; false or a missing key falls through to the
        // favourites table.
        if (state.get<Boolean>("KEY_MODE") == true) {
            viewModelScope.launch(Dispatchers.IO) {
                db.history().delete()
            }
        }
        else {
            viewModelScope.launch(Dispatchers.IO) {
                db.favorite().delete()
            }
        }
    }
}
