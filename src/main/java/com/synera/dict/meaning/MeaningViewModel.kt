/*
 * Turns a search term into a list of dictionary rows for display. Setting `word` makes the
 * switchMap start a new liveData coroutine, which raises `loader`, fetches JSON on the IO
 * dispatcher and parses it with Gson. It then flattens each result group into a Topic header
 * followed by Meaning rows, each made of three Word spans. `loader` is lowered before every emit;
 * a failed request logs the error and emits null. `prefix` and `suffix` build the bracketed and
 * labelled text that is appended to those spans.
 */
package com.synera.dict.meaning

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.awaitResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synera.dict.data.remote.dao.base.Response
import com.synera.dict.utils.bold
import java.io.Reader
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MeaningViewModel : ViewModel() {

    /**
     * Each new value makes switchMap drop the previous liveData block and start a fresh lookup for
     * this term.
     */
    val word = MutableLiveData<String>()

    /**
     * True while a request is in flight; it is written from the liveData coroutine, which runs on
     * the main thread outside the withContext block.
     */
    val loader:MutableLiveData<Boolean> = MutableLiveData(false)

    val meaning: LiveData<List<Group>> = Transformations.switchMap(word) { word ->
        liveData {
            loader.value = true
            // The term is URL-encoded so that spaces and non-ASCII text survive in the query
            // string.
            val request = Fuel.get("https://dict.synera.com/service/search?search=${word?.let { URLEncoder.encode(it, "UTF-8") }}&mode=json&nocache=0")
            val gson = Gson()
            // An anonymous TypeToken keeps the generic argument Data, so Gson can fill the nested
            // type; a plain class literal would lose it.
            val deserializer = object : ResponseDeserializable<Response<Data>> {
                override fun deserialize(reader: Reader): Response<Data>? =
                    gson.fromJson(reader, object : TypeToken<Response<Data>>() {}.type)
            }
            // awaitResult wraps errors in Result.Failure instead of throwing, so the when below
            // handles both outcomes.
            val result = withContext(Dispatchers.IO) {
                request.awaitResult(deserializer)
            }

            when (result) {
                is com.github.kittinunf.result.Result.Success -> {
                    val response = result.value
                    val list = mutableListOf<Group>()
                    // A non-200 status still emits a list, but an empty one, unlike the null
                    // emitted on transport failure.
                    if (response.status.code == 200) {
                        for (data in response.data.result) {
                            // A group with null or empty content gets no Topic header at all.
                            if (data.content == null || data.content!!.isEmpty()) continue
                            list.add(Topic(data.header.short))
                            for (meaning in data.content!!) {
                                // The keyword is `word` when meaning is null; otherwise it is
                                // `sentence` if present, else `word`.
                                val keyword = if (meaning.meaning == null) meaning.word else {
                                    meaning.sentence ?: meaning.word
                                }
                                // Only linked entries carry their keyword as a lookup target.
                                val listWord = if (meaning.link) listOf(keyword) else arrayListOf<String>()
                                val listSeeAlsoSynAnt = arrayListOf<String>()
                                val keywordSpan = SpannableStringBuilder(keyword).also { b -> b.bold(listOf(word)) }
                                val keywordWord = Word(keywordSpan, meaning.link, listWord)
                                var line = SpannableStringBuilder()
                                // Two leading spaces are added only when the entry has a sound.
                                if (meaning.sound != null) {
                                    line.append("  ")
                                }

                                val listReading = arrayListOf<String>()
                                if (meaning.reading != null) {
                                    // Readings are collected in this order: hiragana, romaji,
                                    // pinyin, zhuyin, then wordtrad. wordtrad is read only when
                                    // reading is non-null.
                                    meaning.reading!!.hiragana?.also { listReading.add(it) }
                                    meaning.reading!!.romaji?.also { listReading.add(it) }
                                    meaning.reading!!.pinyin?.also { listReading.add(it) }
                                    meaning.reading!!.zhuyin?.also { listReading.add(it) }
                                    meaning.wordtrad?.also {
                                        // For example, keyword "学" with wordtrad "學" adds "学 / 學";
                                        // an equal value adds the keyword alone.
                                        if (keyword != it) listReading.add("$keyword / $it")
                                        else listReading.add(keyword)
                                    }
                                    listReading.takeIf { it.isNotEmpty() }?.also {
                                        // With type 1, ["がく", "gaku"] becomes "[がく, gaku]".
                                        line.append(prefix(1, listReading).takeIf { it.isNotBlank() } ?: "")
                                    }
                                }
                                // With type 0, ["n", "v"] becomes "(n. v.)".
                                meaning.type?.takeIf { it.isNotEmpty() }?.also { line.append(prefix(0, it)) }
                                // The separating space is added only when readings, a type or a
                                // sound marker precede the meaning text.
                                if (line.isNotEmpty()) {
                                    line.append(" ")
                                }
                                line.append(meaning.meaning ?: meaning.sentence ?: "")
                                meaning.reading?.cmu?.takeIf { it.isNotBlank() }?.also { line.append(it) }
                                meaning.reading?.also {
                                    "${it.ipa ?: ""} (${it.oxford ?: ""})".takeIf { it.length > 3 }?.also {
                                        line.append(it)
                                    }
                                }
                                line.bold(listOf(word))
                                val meaningWord = Word(line, false, emptyList(), meaning.sound, meaning.explanation?.mobile)

                                // A new builder starts the third span; the previous one stays
                                // owned by meaningWord.
                                line = SpannableStringBuilder()
                                meaning.seealso?.takeIf { it.isNotEmpty() }?.also {
                                    listSeeAlsoSynAnt.addAll(it)
                                    line.append(suffix("See also", ":", it))
                                }
                                meaning.synonyms?.takeIf { it.isNotEmpty() }?.also {
                                    listSeeAlsoSynAnt.addAll(it)
                                    line.append(suffix("Syn", ".", it))
                                }
                                meaning.antonyms?.takeIf { it.isNotEmpty() }?.also {
                                    listSeeAlsoSynAnt.addAll(it)
                                    line.append(suffix("Ant", ".", it))
                                }
                                meaning.example?.takeIf { it.isNotEmpty() }?.also { line.append(suffix("Example", ":", listOf(it))) }
                                meaning.unit?.takeIf { it.isNotBlank() }?.also { line.append(suffix("Count Unit", ":", listOf(it))) }
                                meaning.tdef?.takeIf { it.isNotBlank() }?.also { line.append(suffix("Thai Definition", ":", listOf(it))) }
                                meaning.notes?.takeIf { it.isNotBlank() }?.also { line.append(suffix("Notes", ":", listOf(it))) }
                                meaning.source?.also { line.append(" ${it.title} (${it.year})") }
                                meaning.ranking?.also { line.append(" #${it}") }
                                // The section labels are passed to bold together with the searched
                                // term, so they match the exact text written by suffix.
                                line.bold(
                                    listOf(word, "See also:", "Syn.", "Ant.", "Example:", "Count Unit:", "Thai Definition:", "Notes:")
                                )
                                // The span is marked as a link only when see-also, synonym or
                                // antonym targets were collected.
                                val seeAlsoSynAntWord = Word(line, listSeeAlsoSynAnt.isNotEmpty(), listSeeAlsoSynAnt)

                                list.add(Meaning(keywordWord, meaningWord, seeAlsoSynAntWord))
                            }
                        }
                    }
                    // The loader is cleared before emitting, so the UI never shows the spinner
                    // over fresh data.
                    loader.value = false
                    emit(list)
                }
                is com.github.kittinunf.result.Result.Failure -> {
                    Timber.e(result.error)
                    loader.value = false
                    // Null marks a transport or parse failure, distinct from an empty result.
                    emit(null)
                }
            }
        }
    }

    /**
     * Type 0 joins items with ". ", ends with "." and wraps them in parentheses; any other type
     * joins with ", " and uses square brackets. An empty list gives "()" or "[]".
     */
    fun prefix(type: Int, word: List<String>): String {
        var string = ""
        for (w in word.indices) {
            string += word[w] + when(w) {
                word.lastIndex -> when(type) {
                    0 -> "."
                    else -> ""
                }
                else -> when(type) {
                    0 -> ". "
                    else -> ", "
                }
            }
        }
        return "{a}{b}{c}"
            .replace("{a}", when(type) {
                0 -> "("
                else -> "["
            })
            .replace("{b}", string)
            .replace("{c}", when(type) {
                0 -> ")"
                else -> "]"
            })
    }

    /**
     * For example, suffix("Syn", ".", ["big", "large"]) returns ", Syn. big, large". The leading
     * comma lets successive sections chain onto the line.
     */
    fun suffix(subject: String, symbol: String, word: List<String>): String {
        var string = ""
        for (w in word.indices) {
            string += word[w] + when(w) {
                word.lastIndex -> ""
                else -> ", "
            }
        }
        return ", {a}$symbol {b}"
            .replace("{a}", subject)
            .replace("{b}", string)
    }
}
