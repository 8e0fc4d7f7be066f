package com.synera.dict.data.remote

import okhttp3.ResponseBody
import retrofit2.http.GET

interface JSONApi {

  /**
   * The word of the day, as the plain body of api/ApiService's getRandomWord.
   */
  @GET("wordoftheday.php")
  suspend fun getWordOfTheDay(): ResponseBody
}
