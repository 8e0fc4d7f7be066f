/*
 * Fills the settings repository field of a MainApplication through Dagger's MembersInjector
 * contract. The provider given at construction is kept and asked for a repository on each
 * injectMembers call. The static inject method lets a caller assign a repository it already holds,
 * without going through a provider.
 */
package com.synera.dict;

import com.synera.dict.data.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<SettingRepository> mSettingRepositoryProvider;

  public MainApplication_MembersInjector(Provider<SettingRepository> mSettingRepositoryProvider) {
    this.mSettingRepositoryProvider = mSettingRepositoryProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<SettingRepository> mSettingRepositoryProvider) {
    return new MainApplication_MembersInjector(mSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectMSettingRepository(instance, mSettingRepositoryProvider.get());
  }

  public static void injectMSettingRepository(MainApplication instance,
      SettingRepository mSettingRepository) {
    // A direct field write from another class, so mSettingRepository in MainApplication must not
    // be private.
    instance.mSettingRepository = mSettingRepository;
  }
}
