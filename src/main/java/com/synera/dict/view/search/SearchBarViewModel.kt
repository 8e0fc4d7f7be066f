/*
 * Backs a dictionary search bar: the typed text drives the visibility of the clear, past and
 * speech controls and a debounced suggestion list. Suggestions come first from a remote
 * head-search service and, when that call throws, from a bundled BWT index that is copied out of
 * the app assets on first use. routing() looks up the trimmed word remotely, saves a found page to
 * the history table and then posts a destination event. The request fields let a newer search
 * cancel the previous call.
 */
package com.synera.dict.view.search

import android.app.Application
import android.database.Cursor
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.coroutines.await
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.github.kittinunf.fuel.httpGet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synera.dict.base.Event
import com.synera.dict.bwt.BWTSearch
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.local.entity.history.Meaning
import com.synera.dict.data.remote.Suggest
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchBarViewModel(private val app: Application, private val db: AppDatabase) : ViewModel() {

    /**
     * Holds the suggestion call in flight, so the next word change can cancel it before starting
     * another.
     */
    private var request: Request? = null
    private var routing: Request? = null

    companion object {
        const val GO_NOTHING = "GO_NOTHING"
        const val GO_TO_MEANING = "GO_TO_MEANING"
        const val GO_TO_POP_THAI = "GO_TO_POP_THAI"
    }

    // UI parameter
    val word = MutableLiveData("")
    /**
     * Trims every character at or below a space from both ends, control characters included, so "
     * cat\n" becomes "cat".
     */
    private val _word = word.map { trim(it) }
    val clear = word.map { if (it.isBlank()) GONE else VISIBLE }
    val past = word.map { if (it.isNullOrBlank()) VISIBLE else GONE }
    val speech = word.map { if (it.isNullOrBlank()) VISIBLE else GONE }

    /**
     * On first access, copies the index out of the assets if the directory is missing, then opens
     * it.
     */
    private val bwt: BWTSearch by lazy {
        if (!File(app.filesDir, "bwt").exists()) init()
        BWTSearch(File(app.filesDir, "bwt").path)
    }

    /**
     * switchMap starts a new block for each change of the trimmed word. The 250 ms delay works as
     * a debounce when the superseded block is cancelled. Words of two characters or fewer emit
     * nothing, so "ca" gives no list and "cat" starts a query.
     */
    val suggest = _word.switchMap {
        liveData<List<String>?> {
            request?.tryCancel()
            if (it.isNullOrBlank() || it.length <= 2) return@liveData
            delay(250)
            try {
                request = "https://search.synera.com/BWTSearch/HeadSearch".httpGet(
                        listOf(
                                "json" to 1,
                                "ds" to "head",
                                "num" to 20,
                                "count" to 1,
                                "key" to it
                        )
                )
                // A null response or an unparsable body returns without emitting and does not
                // reach the offline fallback. Only a thrown exception leads there.
                emit(request?.await(StringDeserializer(Charsets.UTF_8))?.toSuggest() ?: return@liveData)
                return@liveData
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Offline fallback: suggestions from the bundled BWT index
            var cursor: Cursor? = null
            // When the index cannot suggest, this emits null. Otherwise it collects column 1 and
            // skips rows where that column is null.
            emit(bwt.takeIf { it.canSuggest }?.search(it)?.let {
                cursor = it
                it.moveToPosition(-1)
                val words = ArrayList<String>()
                for (i in 0 until it.count) {
                    it.moveToNext()
                    if (!it.isNull(1)) words.add(it.getString(1))
                }
                words
            })
            // The cursor is closed only after the list has been emitted.
            cursor?.close()
        }
    }

    val destination = MutableLiveData<Event<String>>()

    private fun init() {
        val bwtDir = File(app.filesDir, "bwt")
        // mkdir returns false when the directory already exists, so the assets are copied only
        // into a freshly created directory.
        if (bwtDir.mkdir()) {
            val assetManager = app.assets
            assetManager.list("bwt")?.takeIf { it.isNotEmpty() }?.let {
                for (filename in it) {
                    val inputStream = assetManager.open("bwt${File.separator}$filename")
                    val outputStream = FileOutputStream(File("${app.filesDir}${File.separator}bwt", filename))
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.close()
                    inputStream.close()
                }
            }
        }
    }

    private suspend fun String.toSuggest(): List<String>? = withContext(IO) {
        // Removing newlines lets the greedy pattern span lines and take everything from the first
        // '[' to the last ']'. For example, cb([{"word":"a"}]) yields [{"word":"a"}], which is
        // then parsed as a list of Suggest.
        val groupValues = Regex("\\[.*]").find(this@toSuggest.replace("\n", ""))?.groupValues?.takeIf { it.isNotEmpty() }
        val data = groupValues?.getOrNull(0) ?: return@withContext null
        return@withContext Gson().fromJson<List<Suggest>>(data, object : TypeToken<List<Suggest>>() {}.type)?.map { it.word }
    }

    private fun trim(word: String?): String? = word?.trim { it <= ' ' }

    fun routing() {
        routing?.tryCancel()
        viewModelScope.launch {
            // A null word gives GO_NOTHING. Lengths 1 to 25 go to the server, and longer input,
            // such as 30 characters, gives GO_TO_POP_THAI without a request.
            val destination = _word.value?.let { w ->
                when (w.length) {
                    0 -> GO_NOTHING
                    in 1..25 -> withContext(Default) {
                        try {
                            routing = "https://dict.synera.com/mobile.php".httpGet(listOf("search" to w))
                            val res = routing?.await(StringDeserializer(Charsets.UTF_8)) ?: return@withContext GO_TO_POP_THAI
                            // A page that reports zero results counts as not found and is not
                            // saved to history.
                            if (res.contains("<span id=\"count-result\">0</span>")) return@withContext GO_TO_POP_THAI
                            withContext(IO) {
                                db.history().add(Meaning(w, res))
                            }
                            GO_TO_MEANING
                        } catch (e: Exception) {
                            Timber.e(e)
                            // A failed request still leads to the meaning screen, with nothing
                            // saved.
                            GO_TO_MEANING
                        }
                    }
                    else -> GO_TO_POP_THAI
                }
            } ?: GO_NOTHING
            // Qualified access is needed because the local val named destination shadows the
            // property.
            this@SearchBarViewModel.destination.value = Event(destination)
        }
    }

}
