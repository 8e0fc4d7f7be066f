/*
 * Copies an ApiService and an AppDatabase from their providers into a MeanViewModel's
 * package-visible fields. The static inject methods each set one field and can be called directly.
 */
package com.synera.dict.mean;

import com.synera.dict.api.ApiService;
import com.synera.dict.data.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeanViewModel_MembersInjector implements MembersInjector<MeanViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppDatabase> dbProvider;

  public MeanViewModel_MembersInjector(
      Provider<ApiService> mApiServiceProvider, Provider<AppDatabase> dbProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<MeanViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<AppDatabase> dbProvider) {
    return new MeanViewModel_MembersInjector(mApiServiceProvider, dbProvider);
  }

  /**
   * Calls get on each provider once per injection, then assigns the results.
   */
  @Override
  public void injectMembers(MeanViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectMApiService(MeanViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDb(MeanViewModel instance, AppDatabase db) {
    instance.db = db;
  }
}
