/*
 * Builds a SettingRepository for Dagger: get() passes the module and the database provider to
 * provideInstance, which pulls a database from the provider and hands it to
 * proxyProvideSettingRepository, where a null from the module fails with the shown message. Each
 * get() constructs a new repository through the module.
 */
package com.synera.dict.data.repository;

import com.synera.dict.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for provideSettingRepository. The database is resolved at call time, not when the
 * factory is constructed.
 */
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final RepositoryModule module;

  /**
   * Queried once per get(); whatever it returns becomes the repository's database.
   */
  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideSettingRepositoryFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingRepository get() {
    return provideInstance(module, dbProvider);
  }

  public static SettingRepository provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideSettingRepository(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideSettingRepositoryFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideSettingRepositoryFactory(module, dbProvider);
  }

  /**
   * Takes a database already in hand, for callers that skip the provider.
   */
  public static SettingRepository proxyProvideSettingRepository(RepositoryModule instance,
      AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideSettingRepository(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
