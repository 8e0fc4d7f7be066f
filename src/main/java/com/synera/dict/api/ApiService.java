/*
 * Retrofit GET endpoints that return raw bodies as RxJava Flowables. One is a lookup that sends
 * the word as the search query, optionally with a nocache integer. The other is a parameterless
 * word-of-the-day fetch.
 */
package com.synera.dict.api;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("mobile.php")
    Flowable<ResponseBody> getMeaning(@Query("search") String word);

    @GET("mobile.php")
    Flowable<ResponseBody> getMeaning(@Query("search") String word, @Query("nocache") int nocache);

    @GET("wordoftheday.php")
    Flowable<ResponseBody> getRandomWord();
}
