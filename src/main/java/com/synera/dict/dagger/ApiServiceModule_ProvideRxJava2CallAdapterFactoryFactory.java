/*
 * Dagger factory for the RxJava2CallAdapterFactory: get() and the static provideInstance both end
 * in proxyProvideRxJava2CallAdapterFactory, which calls the module and throws NullPointerException
 * on a null result. It depends only on the module instance.
 */
package com.synera.dict.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApiServiceModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideRxJava2CallAdapterFactoryFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(ApiServiceModule module) {
    return proxyProvideRxJava2CallAdapterFactory(module);
  }

  public static ApiServiceModule_ProvideRxJava2CallAdapterFactoryFactory create(
      ApiServiceModule module) {
    return new ApiServiceModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(
      ApiServiceModule instance) {
    // Each call here invokes the module again; the single shared adapter factory comes from the
    // component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
