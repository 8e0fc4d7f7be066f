/*
 * Dagger factory that yields the SearchService: get() pulls the Retrofit.Builder from its provider
 * and passes it to the module's provideSearchService. The static helpers let the component use it
 * without an instance, and a null result fails with NullPointerException instead of reaching
 * consumers.
 */
package com.synera.dict.dagger;

import com.synera.dict.api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ApiServiceModule_ProvideSearchServiceFactory(ApiServiceModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SearchService get() {
    return provideInstance(module, builderProvider);
  }

  public static SearchService provideInstance(ApiServiceModule module,
      Provider<Retrofit.Builder> builderProvider) {
    // The same Retrofit.Builder singleton feeds ApiService too, so this provider receives that
    // shared instance.
    return proxyProvideSearchService(module, builderProvider.get());
  }

  public static ApiServiceModule_ProvideSearchServiceFactory create(ApiServiceModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new ApiServiceModule_ProvideSearchServiceFactory(module, builderProvider);
  }

  public static SearchService proxyProvideSearchService(ApiServiceModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideSearchService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
