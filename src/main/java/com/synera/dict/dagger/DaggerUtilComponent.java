/*
 * Fills fields of app objects with shared services taken from a SingletonComponent, which must be
 * handed to the Builder before build(). Each public inject method forwards to a private helper.
 * The helper asks the singleton component for a setting repository, API service or database,
 * rejects a null result, and passes the value to the target class's members injector. The
 * singleton component is stored once at construction and read on every injection, so all targets
 * share whatever instances it returns.
 */
package com.synera.dict.dagger;

import com.synera.dict.MainApplication;
import com.synera.dict.MainApplication_MembersInjector;
import com.synera.dict.activity.AboutActivity;
import com.synera.dict.activity.MainActivity;
import com.synera.dict.activity.MeaningActivity;
import com.synera.dict.activity.MeaningActivity_MembersInjector;
import com.synera.dict.activity.viewmodel.EditViewModel;
import com.synera.dict.history.HistoryViewModel;
import com.synera.dict.management.ManagementViewModel;
import com.synera.dict.management.ManagementViewModel_MembersInjector;
import com.synera.dict.management.MaxHistoryViewModel;
import com.synera.dict.management.MaxHistoryViewModel_MembersInjector;
import com.synera.dict.mean.MeanViewModel;
import com.synera.dict.mean.MeanViewModel_MembersInjector;
import com.synera.dict.more.MoreViewModel;
import com.synera.dict.more.MoreViewModel_MembersInjector;
import com.synera.dict.view.search.SearchBarView;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {
  /**
   * Copied from the builder in initialize. build() guarantees it is non-null, so the injection
   * helpers call it without further checks.
   */
  private SingletonComponent singletonComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already validated the
   * dependency.
   */
  private DaggerUtilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.singletonComponent = builder.singletonComponent;
  }

  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  @Override
  public void inject(MeaningActivity meaningActivity) {
    injectMeaningActivity(meaningActivity);
  }

  @Override
  public void inject(MeanViewModel meanViewModel) {
    injectMeanViewModel(meanViewModel);
  }

  @Override
  public void inject(EditViewModel editViewModel) {
  }

  @Override
  public void inject(ManagementViewModel managementViewModel) {
    injectManagementViewModel(managementViewModel);
  }

  @Override
  public void inject(MaxHistoryViewModel maxHistoryViewModel) {
    injectMaxHistoryViewModel(maxHistoryViewModel);
  }

  @Override
  public void inject(MoreViewModel moreViewModel) {
    injectMoreViewModel(moreViewModel);
  }

  @Override
  public void inject(SearchBarView searchBarView) {
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
  }

  @Override
  public void inject(MainActivity mainActivity) {
  }

  @Override
  public void inject(HistoryViewModel historyViewModel) {
  }

  /**
   * As in every helper, checkNotNull turns a null from the singleton component into a
   * NullPointerException carrying this message before the field is set. The returned instance is
   * ignored by the public caller.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectMSettingRepository(instance, Preconditions.checkNotNull(singletonComponent.settingRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MeaningActivity injectMeaningActivity(MeaningActivity instance) {
    MeaningActivity_MembersInjector.injectMApiService(instance, Preconditions.checkNotNull(singletonComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets two fields in order, API service first and then database. If db() returns null, the API
   * service field is already set when the exception is thrown.
   */
  private MeanViewModel injectMeanViewModel(MeanViewModel instance) {
    MeanViewModel_MembersInjector.injectMApiService(instance, Preconditions.checkNotNull(singletonComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    MeanViewModel_MembersInjector.injectDb(instance, Preconditions.checkNotNull(singletonComponent.db(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ManagementViewModel injectManagementViewModel(ManagementViewModel instance) {
    ManagementViewModel_MembersInjector.injectMSettingRepository(instance, Preconditions.checkNotNull(singletonComponent.settingRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MaxHistoryViewModel injectMaxHistoryViewModel(MaxHistoryViewModel instance) {
    MaxHistoryViewModel_MembersInjector.injectMSettingRepository(instance, Preconditions.checkNotNull(singletonComponent.settingRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MoreViewModel injectMoreViewModel(MoreViewModel instance) {
    MoreViewModel_MembersInjector.injectMSettingRepository(instance, Preconditions.checkNotNull(singletonComponent.settingRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SingletonComponent singletonComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming SingletonComponent when singletonComponent(...) was
     * never called, for example builder().build() on its own.
     */
    public UtilComponent build() {
      if (singletonComponent == null) {
        throw new IllegalStateException(SingletonComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUtilComponent(this);
    }

    /**
     * checkNotNull rejects a null argument here, so the failure happens on this call rather than
     * later in build(). Calling this again replaces the earlier value.
     */
    public Builder singletonComponent(SingletonComponent singletonComponent) {
      this.singletonComponent = Preconditions.checkNotNull(singletonComponent);
      return this;
    }
  }
}
