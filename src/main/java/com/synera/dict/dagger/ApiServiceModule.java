/*
 * Wires the network layer for injection: a logging interceptor, an OkHttpClient.Builder, the Gson,
 * Simple XML and RxJava 2 factories, and one Retrofit.Builder that combines the client and
 * factories. Both service providers take that single Retrofit.Builder, set their own base URL on
 * it and create their interface from the result. Every provider is @Singleton, so the component
 * builds each object at most once and shares it.
 */
package com.synera.dict.dagger;

import com.synera.dict.api.ApiService;
import com.synera.dict.api.SearchService;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@Module()
public class ApiServiceModule {

    /**
     * Retrofit requires a base URL whose path ends in a slash, so both base URLs keep the trailing
     * slash, and relative endpoint paths in the service interfaces resolve against them.
     */
    private final String mBaseUrl = "https://dict.example/";
    private final String mBaseUrlSearch = "https://search.example/BWTSearch/";

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BODY level logs request and response lines, headers and full bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideSFTPOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Each of the three timeouts is one minute and applies to its own phase rather than to the
        // whole call.
        httpClient.connectTimeout(1, TimeUnit.MINUTES);
        httpClient.readTimeout(1, TimeUnit.MINUTES);
        httpClient.writeTimeout(1, TimeUnit.MINUTES);
        return httpClient;
    }

    private static Response addAuthorizationHeader(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request()
                .newBuilder()
                .addHeader("Authorization", Credentials.basic("<username>", "<password>"))
                .build());
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    SimpleXmlConverterFactory provideSimpleXmlConverterFactory() {
        return SimpleXmlConverterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideBuilder(OkHttpClient.Builder okHttpClientBuilder,
                                    RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
                                    GsonConverterFactory gsonConverterFactory,
                                    SimpleXmlConverterFactory xmlConverterFactory) {
        // Retrofit asks converter factories in the order they were added, so Gson is offered each
        // type before Simple XML. The OkHttpClient is built from the shared builder when this
        // singleton is first requested.
        return new Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .addConverterFactory(xmlConverterFactory);
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit.Builder builder) {
        // The Retrofit.Builder is shared with provideSearchService, so baseUrl changes that shared
        // builder, and build() runs right after so that this service gets this base URL.
        return builder.baseUrl(mBaseUrl).build().create(ApiService.class);
    }

    @Provides
    @Singleton
    SearchService provideSearchService(Retrofit.Builder builder) {
        return builder.baseUrl(mBaseUrlSearch).build().create(SearchService.class);
    }
}
