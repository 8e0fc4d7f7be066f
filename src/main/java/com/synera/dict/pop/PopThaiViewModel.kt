/*
 * Backs a text lookup screen: the query saved in the SavedStateHandle drives a POST request whose
 * JSON reply is parsed into PopThai, filtered into chips, and then combined with the saved chip
 * selection to produce the chosen meanings and the hint visibility. The query, the selected
 * indexes and the zoom level all live in the handle, so changes are written through its keys and
 * observed through getLiveData. A search clears the selection before setting the new query. The
 * request language is read from the database on each search and falls back to "auto".
 */
package com.synera.dict.pop

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.local.entity.pop.thai.Language
import java.io.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PopThaiViewModel(private val handler: SavedStateHandle, private val database: AppDatabase) :
    ViewModel() {

    companion object {

        private const val KEY_SENTENCE = "WORD"

        private const val KEY_INDEX_OF_SELECTED_CHIP = "INDEX_OF_SELECTED_CHIP"

        private const val KEY_ZOOM_LEVEL = "ZOOM_LEVEL"
    }

    private val sentence = handler.getLiveData<String>(KEY_SENTENCE)

    /**
     * switchMap drops the previous block when a new sentence arrives; a null or blank sentence
     * emits null without making a request.
     */
    private val response = sentence.switchMap {
        liveData {
            val text = it.takeIf { !it.isNullOrBlank() }
            if (text == null) {
                emit(null)
                return@liveData
            }
            // Set before the request and reset in both result branches, so select() can ignore
            // taps while a lookup is in flight.
            loader.value = View.VISIBLE
            val request = Fuel.post(
                "https://words.example/service/popthai",
                listOf(
                    "search" to text,
                    "language" to language(),
                    "mode" to "json"
                )
            )
            val gson = Gson()
            val deserializable = object : ResponseDeserializable<PopThai> {
                override fun deserialize(reader: Reader): PopThai? {
                    val type = object : TypeToken<PopThai>() {}.type
                    return gson.fromJson(reader, type)
                }
            }
            val result = withContext(Dispatchers.IO) {
                request.awaitResult(deserializable)
            }
            when (result) {
                is Result.Success -> {
                    loader.value = View.INVISIBLE
                    // History is recorded only for lookups that succeed.
                    add(text)
                    emit(result.value)
                }
                is Result.Failure -> {
                    Timber.e(result.error)
                    loader.value = View.INVISIBLE
                    emit(null)
                }
            }
        }
    }
    private val checked = handler.getLiveData<ArrayList<Int>>(KEY_INDEX_OF_SELECTED_CHIP)

    /**
     * Recomputed whenever the response or the selection changes; only entries whose first text has
     * a non-blank word become chips.
     */
    private val chip = MediatorLiveData<List<Data>?>().apply {
        //set notification mechanism
        addSource(checked) { value = chip() }
        addSource(response) { value = chip() }
    }
    private val meaning = MediatorLiveData<List<Data>?>().apply {
        //set notification mechanism
        addSource(chip) { value = meaning() }
        addSource(checked) { value = meaning() }
    }
    private val hint = MediatorLiveData<Int>().apply {
        //set notification mechanism
        addSource(chip) { value = visibilityOfMeaningHint() }
        addSource(checked) { value = visibilityOfMeaningHint() }
    }
    private val loader = MutableLiveData(View.INVISIBLE)

    private val zoomLevel = handler.getLiveData<Float>(KEY_ZOOM_LEVEL, 1f)

    fun getChip() = chip

    fun getMeaning() = meaning

    fun getHint() = hint

    fun getLoader() = loader

    fun getZoomLevel() = zoomLevel

    suspend fun language(): String {
        return database.popThai().get() ?: "auto"
    }

    fun isChecked(index: Int) = checked.value?.contains(index) ?: false

    private fun chip(): List<Data>? {
        return response.value?.data?.filter {
            !it.text?.firstOrNull()?.word.isNullOrBlank()
        }
    }

    /**
     * Keeps selection order, so selecting indexes [2, 0] yields chip 2 and then chip 0; it is null
     * when either the chips or the selection are null.
     */
    private fun meaning(): List<Data>? {
        return chip.value?.let { list ->
            checked.value?.map { list[it] }
        }
    }

    /**
     * With 3 chips and nothing selected this returns VISIBLE; with no chips, or with any chip
     * selected, it returns GONE.
     */
    private fun visibilityOfMeaningHint(): Int {
        val chip = (chip.value?.isNotEmpty() == true)
        val checked = (checked.value?.size ?: 0) > 0
        return if (chip && !checked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun search(sentence: String) {
        // Clearing first keeps old indexes from being applied to the new result's chips.
        handler[KEY_INDEX_OF_SELECTED_CHIP] = null
        handler[KEY_SENTENCE] = sentence
    }

    fun language(language: String) {
        viewModelScope.launch {
            database.popThai().insert(Language(0, language))
        }
    }

    fun select(index: Int) {
        // While the next result loads, the chips shown are the old result's: a tap on one isn't
        // kept, as its index would point into the new chips.
        if (loader.value == View.VISIBLE) return
        // Starts a new list when nothing is selected yet, and skips an index that is already
        // present.
        val list = checked.value ?: arrayListOf()
        if (!list.contains(index)) {
            list.add(index)
        }
        checked(list)
    }

    fun deselect(index: Int) {
        checked.value?.let {
            // The stored list is changed in place and then written back so that the handle
            // notifies observers.
            it.remove(index)
            checked(it)
        }
    }

    private fun checked(checked: ArrayList<Int>) {
        handler[KEY_INDEX_OF_SELECTED_CHIP] = checked
    }

    fun noti() {
        // Reassigns the current values so observers receive them again.
        checked.value = checked.value
        zoomLevel.value = zoomLevel.value
    }

    /**
     * Steps 1.0 → 1.25 → 1.5 → 1.75; at 1.75 takeIf yields null and the level stays 1.75.
     */
    fun zoomIn() {
        zoom((zoomLevel.value ?: 1f).takeIf {
            it != 1.75f
        }?.plus(0.25f) ?: 1.75f)
    }

    /**
     * Steps down by 0.25 and stops at 1.0 the same way.
     */
    fun zoomOut() {
        zoom((zoomLevel.value ?: 1f).takeIf {
            it != 1f
        }?.minus(0.25f) ?: 1f)
    }

    /**
     * Rewrites the current level so its observers fire again.
     */
    fun zoomNotify() {
        zoom(zoomLevel.value ?: 1f)
    }

    private fun zoom(zoomLevel: Float) {
        handler[KEY_ZOOM_LEVEL] = zoomLevel
    }

    private fun add(sentence: String) {
        // Runs on the IO dispatcher so the database write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            database.history().add(sentence, popThai = true)
        }
    }
}
