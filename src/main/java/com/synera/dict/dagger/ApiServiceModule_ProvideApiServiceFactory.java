/*
 * Dagger factory that yields the ApiService: get() pulls the Retrofit.Builder from its provider
 * and passes it to the module's provideApiService. The static helpers let the component use it
 * without an instance, and the result is checked so a null return fails with NullPointerException
 * instead of reaching consumers.
 */
package com.synera.dict.dagger;

import com.synera.dict.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ApiServiceModule_ProvideApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, builderProvider);
  }

  public static ApiService provideInstance(ApiServiceModule module,
      Provider<Retrofit.Builder> builderProvider) {
    // The provider is asked on every call; the component wraps this factory in DoubleCheck, so
    // this runs once per component.
    return proxyProvideApiService(module, builderProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(module, builderProvider);
  }

  public static ApiService proxyProvideApiService(ApiServiceModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideApiService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
