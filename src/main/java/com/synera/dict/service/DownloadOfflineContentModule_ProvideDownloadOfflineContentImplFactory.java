/*
 * Dagger factory for the module's provide method, holding the module and one provider per
 * argument. get and provideInstance resolve both providers and call the module through
 * proxyProvideDownloadOfflineContentImpl. That call rejects a null result. create is the static
 * entry point the component uses to build the factory.
 */
package com.synera.dict.service;

import android.app.Application;

import com.synera.dict.data.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadOfflineContentModule_ProvideDownloadOfflineContentImplFactory implements Factory<DownloadOfflineContentImpl> {
  private final DownloadOfflineContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public DownloadOfflineContentModule_ProvideDownloadOfflineContentImplFactory(
      DownloadOfflineContentModule module, Provider<Application> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public DownloadOfflineContentImpl get() {
    // Each call resolves the providers again and calls the module again; this class keeps no
    // instance.
    return provideInstance(module, applicationProvider, settingRepositoryProvider);
  }

  public static DownloadOfflineContentImpl provideInstance(DownloadOfflineContentModule module,
      Provider<Application> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // The Application provider is resolved before the SettingRepository provider, matching the
    // module method's parameter order.
    return proxyProvideDownloadOfflineContentImpl(module, applicationProvider.get(), settingRepositoryProvider.get());
  }

  public static DownloadOfflineContentModule_ProvideDownloadOfflineContentImplFactory create(
      DownloadOfflineContentModule module, Provider<Application> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new DownloadOfflineContentModule_ProvideDownloadOfflineContentImplFactory(module, applicationProvider, settingRepositoryProvider);
  }

  public static DownloadOfflineContentImpl proxyProvideDownloadOfflineContentImpl(
      DownloadOfflineContentModule instance, Application application,
      SettingRepository settingRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideDownloadOfflineContentImpl(application, settingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
