/*
 * Dagger factory for the GsonConverterFactory: get() and the static provideInstance both end in
 * proxyProvideGsonConverterFactory, which calls the module and throws NullPointerException on a
 * null result. It has no dependencies, only the module instance.
 */
package com.synera.dict.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideGsonConverterFactoryFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module);
  }

  public static GsonConverterFactory provideInstance(ApiServiceModule module) {
    return proxyProvideGsonConverterFactory(module);
  }

  public static ApiServiceModule_ProvideGsonConverterFactoryFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(ApiServiceModule instance) {
    // Each call here invokes the module again; the single shared instance comes from the
    // component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
