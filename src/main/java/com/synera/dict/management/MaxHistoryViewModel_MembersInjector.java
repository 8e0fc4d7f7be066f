/*
 * Field injector for MaxHistoryViewModel. It keeps a provider of SettingRepository, and
 * injectMembers takes one instance from it and stores it in the view model's package-visible
 * mSettingRepository field. The static create and injectMSettingRepository methods let callers do
 * this work without first building an injector object.
 */
package com.synera.dict.management;

import com.synera.dict.data.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaxHistoryViewModel_MembersInjector implements MembersInjector<MaxHistoryViewModel> {
  private final Provider<SettingRepository> mSettingRepositoryProvider;

  public MaxHistoryViewModel_MembersInjector(
      Provider<SettingRepository> mSettingRepositoryProvider) {
    this.mSettingRepositoryProvider = mSettingRepositoryProvider;
  }

  public static MembersInjector<MaxHistoryViewModel> create(
      Provider<SettingRepository> mSettingRepositoryProvider) {
    return new MaxHistoryViewModel_MembersInjector(mSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(MaxHistoryViewModel instance) {
    // A new get() call is made on each injection, so the instance written depends on the
    // provider's scope.
    injectMSettingRepository(instance, mSettingRepositoryProvider.get());
  }

  public static void injectMSettingRepository(MaxHistoryViewModel instance,
      SettingRepository mSettingRepository) {
    instance.mSettingRepository = mSettingRepository;
  }
}
