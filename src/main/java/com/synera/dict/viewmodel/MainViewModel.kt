/*
 * Builds the home screen's data as a ViewModel: it merges a fetched word of the day and stored
 * history into one MediatorLiveData, maps feed posts to a blog header row, and exposes connection
 * state. The word fetch starts at construction and can be rerun. initList rebuilds the whole list
 * whenever either source emits.
 */
package com.synera.dict.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.dao.HistoryDao
import com.synera.dict.adapter.dao.RandomWordDao
import com.synera.dict.adapter.dao.TitleDao
import com.synera.dict.adapter.dao.TitleLinkDao
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.local.entity.history.History
import com.synera.dict.data.remote.JSONApi
import com.synera.dict.data.remote.XMLApi
import com.synera.dict.data.remote.dao.post.Post
import com.synera.dict.data.repository.FeedRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MainViewModel constructor(
  private val xml: XMLApi, internal val json: JSONApi,
  private val database: AppDatabase,
  private val feed: FeedRepository
) : ViewModel() {

  val post: LiveData<List<Post>> = feed.get()

  internal val word = MutableLiveData<RandomWordDao?>()
  private val history: LiveData<List<History>> = database.history().all()

  // concat all list into a single list for RecyclerView
  lateinit var list: MediatorLiveData<List<BaseDao>>

  /**
   * This block runs before the later init that starts the fetch, so the word source is already
   * attached to list when the fetch begins.
   */
  init {
    list = MediatorLiveData()
    list.addSource(word) { word -> initList(word) }
    list.addSource(history) { history -> initList(history = history) }
  }

  val connected: LiveData<Boolean> = database.network().connected()

  init {
    fetchWordOfTheDay()
  }

  fun fetchWordOfTheDay() {
    viewModelScope.launch(Dispatchers.Main) {
      // A failed request is logged and gives null, which skips parsing and sets word to null, so
      // the random-word section is dropped from the list.
      val dao = withContext(Dispatchers.IO) {
        try {
          json.getWordOfTheDay()
        } catch (exception: Exception) {
          Timber.d(exception)
          null
        }
      }?.let {
        withContext(Dispatchers.Default) {
          RandomWordDao(it.string().trim())
        }
      }
      word.value = dao
    }
  }

  fun fetch() = fetchWordOfTheDay()

  /**
   * Each source passes only its own new value, and the default reads the other's latest value. For
   * example, a word plus history [h1, h2] gives [Random word title, word, History title, h1, h2].
   * Empty or null history adds no History title.
   */
  private fun initList(word: RandomWordDao? = this.word.value, history: List<History>? = this.history.value) {
    val value = mutableListOf<BaseDao>()
    word?.let {
      // First: Random word from RandomWordDao
      value += TitleDao("Random word")
      value += it
    }
    val parsedHistory = history?.map {
      HistoryDao(it.id, it.word, it.popThai)
    }?.takeIf { it.isNotEmpty() }
    parsedHistory?.let {
      // Second: History entries
      value += TitleDao("History")
      value += it
    }
    list.value = value
  }

  /**
   * Null or empty posts map to null; otherwise the result is a single header row.
   */
  val title: LiveData<List<BaseDao>> = Transformations.map(post) { post ->
    post?.takeIf { it.isNotEmpty() }?.let {
      listOf<BaseDao>(TitleLinkDao("Blog", "https://dict.example/blog", "More"))
    }
  }

  fun read(id: Int) {
    viewModelScope.launch(Dispatchers.Default) {
      feed.read(id)
    }
  }

}
