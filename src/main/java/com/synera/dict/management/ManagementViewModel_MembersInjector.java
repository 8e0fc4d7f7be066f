/*
 * Field injector for ManagementViewModel. It holds a provider of SettingRepository, and
 * injectMembers takes an instance from the provider and writes it into the view model's
 * package-visible mSettingRepository field. The static create and injectMSettingRepository methods
 * let callers do the same work without holding an injector.
 */
package com.synera.dict.management;

import com.synera.dict.data.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementViewModel_MembersInjector implements MembersInjector<ManagementViewModel> {
  private final Provider<SettingRepository> mSettingRepositoryProvider;

  public ManagementViewModel_MembersInjector(Provider<SettingRepository> mSettingRepositoryProvider) {
    this.mSettingRepositoryProvider = mSettingRepositoryProvider;
  }

  public static MembersInjector<ManagementViewModel> create(
      Provider<SettingRepository> mSettingRepositoryProvider) {
    return new ManagementViewModel_MembersInjector(mSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagementViewModel instance) {
    // The provider is asked again on each injection. Whether every call yields the same repository
    // depends on that provider.
    injectMSettingRepository(instance, mSettingRepositoryProvider.get());
  }

  public static void injectMSettingRepository(ManagementViewModel instance,
      SettingRepository mSettingRepository) {
    instance.mSettingRepository = mSettingRepository;
  }
}
