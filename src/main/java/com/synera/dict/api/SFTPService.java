/*
 * Retrofit interface that fetches the same gzip file, EN.db.gz, either as an RxJava Flowable or as
 * a Call run directly.
 */
package com.synera.dict.api;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SFTPService {
    @GET("EN.db.gz")
    Flowable<ResponseBody> getOfflineContentRx();

    @GET("EN.db.gz")
    Call<ResponseBody> getOfflineContent();
}
