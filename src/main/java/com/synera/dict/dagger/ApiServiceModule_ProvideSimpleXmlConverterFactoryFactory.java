/*
 * Dagger factory for the SimpleXmlConverterFactory: get() and the static provideInstance both end
 * in proxyProvideSimpleXmlConverterFactory, which calls the module and throws NullPointerException
 * on a null result. It depends only on the module instance.
 */
package com.synera.dict.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class ApiServiceModule_ProvideSimpleXmlConverterFactoryFactory implements Factory<SimpleXmlConverterFactory> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideSimpleXmlConverterFactoryFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    return provideInstance(module);
  }

  public static SimpleXmlConverterFactory provideInstance(ApiServiceModule module) {
    return proxyProvideSimpleXmlConverterFactory(module);
  }

  public static ApiServiceModule_ProvideSimpleXmlConverterFactoryFactory create(
      ApiServiceModule module) {
    return new ApiServiceModule_ProvideSimpleXmlConverterFactoryFactory(module);
  }

  public static SimpleXmlConverterFactory proxyProvideSimpleXmlConverterFactory(
      ApiServiceModule instance) {
    // Each call here invokes the module again; the single shared converter factory comes from the
    // component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(instance.provideSimpleXmlConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
