/*
 * Builds a feed of blog posts by fetching sticky and non-sticky posts over HTTP and filtering the
 * non-sticky ones against ids stored as read. The LiveData from get re-runs both requests each
 * time the read-id list it observes emits. read stores an id through the same db.read() accessor.
 */
package com.synera.dict.data.repository

import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.awaitResponseResult
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.remote.dao.post.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Reader

class FeedRepository(private val db: AppDatabase) {

    // Sticky posts first, then up to three non-sticky posts not yet marked as read
    fun get() = db.read().get().switchMap<List<Int>, List<Post>> { readIds ->
        liveData {
            val posts = arrayListOf<Post>()

            fetch(true).third.also {
                // A failed request adds nothing, so a network error gives a shorter or empty list
                // rather than an error.
                if (it is Result.Success) {
                    posts.addAll(it.value)
                }
            }

            fetch(false).third.also {
                if (it is Result.Success) {
                    // Example: read ids [5, 7] and fetched ids 5, 6, 7, 8, 9 give 6, 8, 9.
                    posts.addAll(if (readIds.isNullOrEmpty()) it.value.take(3) else it.value.filterNot { readIds.indexOf(it.id) != -1 }.take(3))
                }
            }

            emit(posts)
        }
    }

    /**
     * Runs the request on the IO dispatcher and returns Fuel's request, response and result
     * triple. Result in this file means the imported library type, not the data class in this
     * package.
     */
    private suspend fun fetch(sticky: Boolean) = withContext(Dispatchers.IO) {
        "https://dict.synera.com/blog/wp-json/wp/v2/posts".httpGet(listOf("sticky" to sticky))
            .awaitResponseResult(object : ResponseDeserializable<List<Post>> {
                override fun deserialize(reader: Reader) =
                    Gson().fromJson<List<Post>>(reader, object : TypeToken<List<Post?>?>() {}.type)
            })
    }

    suspend fun read(id: Int) {
        withContext(Dispatchers.Default) {
            db.read().add(id)
        }
    }

}
