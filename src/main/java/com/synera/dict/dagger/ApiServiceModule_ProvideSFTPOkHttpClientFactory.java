/*
 * Dagger factory for the OkHttpClient.Builder: get() resolves the HttpLoggingInterceptor from its
 * provider and passes it to the module's provideSFTPOkHttpClient through
 * proxyProvideSFTPOkHttpClient, which throws NullPointerException if the module returns null. The
 * component creates it with the interceptor's provider, so that provider must be initialized
 * first.
 */
package com.synera.dict.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceModule_ProvideSFTPOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final ApiServiceModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiServiceModule_ProvideSFTPOkHttpClientFactory(ApiServiceModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideInstance(ApiServiceModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // The interceptor provider is resolved on every call. With the component's DoubleCheck around
    // it, the shared logging interceptor is created the first time this runs and reused
    // afterwards.
    return proxyProvideSFTPOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static ApiServiceModule_ProvideSFTPOkHttpClientFactory create(ApiServiceModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiServiceModule_ProvideSFTPOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder proxyProvideSFTPOkHttpClient(ApiServiceModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideSFTPOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
