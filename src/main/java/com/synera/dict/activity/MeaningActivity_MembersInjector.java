/*
 * Assigns an ApiService from a provider to a MeaningActivity's mApiService field through Dagger's
 * MembersInjector contract. The provider is held from construction. The static method lets a
 * caller set a service it already has.
 */
package com.synera.dict.activity;

import com.synera.dict.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeaningActivity_MembersInjector implements MembersInjector<MeaningActivity> {
  private final Provider<ApiService> mApiServiceProvider;

  public MeaningActivity_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<MeaningActivity> create(Provider<ApiService> mApiServiceProvider) {
    return new MeaningActivity_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(MeaningActivity instance) {
    // The provider is asked once per injectMembers call, so each injection gets whatever instance
    // it yields at that moment.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(MeaningActivity instance, ApiService mApiService) {
    // A direct field write from another class, so mApiService in MeaningActivity must not be
    // private.
    instance.mApiService = mApiService;
  }
}
