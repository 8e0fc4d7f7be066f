/*
 * Dagger factory that assembles the Retrofit.Builder from four dependencies: the
 * OkHttpClient.Builder, the RxJava 2 call adapter factory, and the Gson and Simple XML converter
 * factories. Each is held as a Provider and resolved only when get() runs, so creating this
 * factory builds nothing. get() forwards to the static provideInstance, which resolves the
 * providers and hands the values to proxyProvideBuilder; that method calls the module and rejects
 * a null result.
 */
package com.synera.dict.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class ApiServiceModule_ProvideBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider;

  public ApiServiceModule_ProvideBuilderFactory(ApiServiceModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.xmlConverterFactoryProvider = xmlConverterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, okHttpClientBuilderProvider, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider, xmlConverterFactoryProvider);
  }

  public static Retrofit.Builder provideInstance(ApiServiceModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider) {
    // Providers are resolved left to right in parameter order. With the component's DoubleCheck
    // wrappers, each returns its cached singleton, and the first call may construct the
    // OkHttpClient.Builder and the factories.
    return proxyProvideBuilder(module, okHttpClientBuilderProvider.get(), rxJava2CallAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get(), xmlConverterFactoryProvider.get());
  }

  public static ApiServiceModule_ProvideBuilderFactory create(ApiServiceModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SimpleXmlConverterFactory> xmlConverterFactoryProvider) {
    // create only stores the providers; the component calls it during initialize, before any of
    // them is resolved.
    return new ApiServiceModule_ProvideBuilderFactory(module, okHttpClientBuilderProvider, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider, xmlConverterFactoryProvider);
  }

  public static Retrofit.Builder proxyProvideBuilder(ApiServiceModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory, GsonConverterFactory gsonConverterFactory,
      SimpleXmlConverterFactory xmlConverterFactory) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBuilder(okHttpClientBuilder, rxJava2CallAdapterFactory, gsonConverterFactory, xmlConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
