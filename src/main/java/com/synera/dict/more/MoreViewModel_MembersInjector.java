/*
 * Fills MoreViewModel's package-visible repository field. injectMembers asks the provider for a
 * SettingRepository on each call and passes it to the static setter, which callers can also use
 * with a repository they already hold.
 */
package com.synera.dict.more;

import com.synera.dict.data.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreViewModel_MembersInjector implements MembersInjector<MoreViewModel> {
  private final Provider<SettingRepository> mSettingRepositoryProvider;

  public MoreViewModel_MembersInjector(Provider<SettingRepository> mSettingRepositoryProvider) {
    this.mSettingRepositoryProvider = mSettingRepositoryProvider;
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<SettingRepository> mSettingRepositoryProvider) {
    return new MoreViewModel_MembersInjector(mSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(MoreViewModel instance) {
    injectMSettingRepository(instance, mSettingRepositoryProvider.get());
  }

  public static void injectMSettingRepository(MoreViewModel instance,
      SettingRepository mSettingRepository) {
    instance.mSettingRepository = mSettingRepository;
  }
}
