/*
 * Supplies the HTTP logging interceptor to Dagger: get() runs provideInstance, which runs
 * proxyProvideHttpLoggingInterceptor, which asks the module and fails with the shown message if
 * the module returns null.
 */
package com.synera.dict.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for provideHttpLoggingInterceptor. There are no dependencies, and each get() calls the
 * module again.
 */
public final class ApiServiceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The only state; get() reads it on each call.
   */
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideHttpLoggingInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  /**
   * Static and taking the module directly, so no factory instance is needed.
   */
  public static HttpLoggingInterceptor provideInstance(ApiServiceModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  /**
   * Wraps one module; calling create twice gives two factories over the same module.
   */
  public static ApiServiceModule_ProvideHttpLoggingInterceptorFactory create(
      ApiServiceModule module) {
    return new ApiServiceModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(
      ApiServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
