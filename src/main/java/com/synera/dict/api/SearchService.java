/*
 * Retrofit GET to HeadSearch whose query parameters come entirely from the caller's map, returning
 * the full Response wrapped in a Single.
 */
package com.synera.dict.api;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SearchService {
    @GET("HeadSearch")
    Single<Response<ResponseBody>> getSuggest(@QueryMap Map<String, Object> query);
}
