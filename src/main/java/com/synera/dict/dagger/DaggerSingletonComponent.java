/*
 * Dagger component that holds one cached provider per binding and exposes the bindings through the
 * SingletonComponent accessors. The nested Builder collects module instances, fails fast when
 * ApplicationModule or LocalModule is absent and defaults the other three. The private constructor
 * then calls initialize, which wires each factory to the providers it depends on. Every provider
 * is wrapped in DoubleCheck, so each accessor returns the same object on every call for the life
 * of this component.
 */
package com.synera.dict.dagger;

import android.app.Application;

import com.synera.dict.ApplicationModule;
import com.synera.dict.ApplicationModule_ProvideApplicationFactory;
import com.synera.dict.api.ApiService;
import com.synera.dict.api.SearchService;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.data.local.LocalModule;
import com.synera.dict.data.local.LocalModule_ProvideAppDatabaseFactory;
import com.synera.dict.data.repository.RepositoryModule;
import com.synera.dict.data.repository.RepositoryModule_ProvideSettingRepositoryFactory;
import com.synera.dict.data.repository.SettingRepository;
import com.synera.dict.service.DownloadOfflineContentImpl;
import com.synera.dict.service.DownloadOfflineContentModule;
import com.synera.dict.service.DownloadOfflineContentModule_ProvideDownloadOfflineContentImplFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class DaggerSingletonComponent implements SingletonComponent {
  /**
   * Each provider field is assigned once in initialize and read by the accessors. All are null
   * until then, so initialize must run in the constructor before any accessor is used.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideSFTPOkHttpClientProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<SimpleXmlConverterFactory> provideSimpleXmlConverterFactoryProvider;

  private Provider<Retrofit.Builder> provideBuilderProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<SettingRepository> provideSettingRepositoryProvider;

  private Provider<DownloadOfflineContentImpl> provideDownloadOfflineContentImplProvider;

  private DaggerSingletonComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * The Builder constructor is private, so builder() is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: create captures each provider field as it is at that moment, so each
   * dependency is assigned before the factory that needs it. For example, the Retrofit builder
   * provider is set before the ApiService and SearchService providers that take it. Moving a line
   * earlier would pass a null provider and fail on the first get().
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result under a lock, so later get() calls return that object
    // without calling the factory again.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiServiceModule));
    this.provideSFTPOkHttpClientProvider = DoubleCheck.provider(ApiServiceModule_ProvideSFTPOkHttpClientFactory.create(builder.apiServiceModule, provideHttpLoggingInterceptorProvider));
    this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(ApiServiceModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.apiServiceModule));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(ApiServiceModule_ProvideGsonConverterFactoryFactory.create(builder.apiServiceModule));
    this.provideSimpleXmlConverterFactoryProvider = DoubleCheck.provider(ApiServiceModule_ProvideSimpleXmlConverterFactoryFactory.create(builder.apiServiceModule));
    // The OkHttpClient.Builder, the call adapter and both converter providers feed one
    // Retrofit.Builder, which then serves both service providers that follow.
    this.provideBuilderProvider = DoubleCheck.provider(ApiServiceModule_ProvideBuilderFactory.create(builder.apiServiceModule, provideSFTPOkHttpClientProvider, provideRxJava2CallAdapterFactoryProvider, provideGsonConverterFactoryProvider, provideSimpleXmlConverterFactoryProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideApiServiceFactory.create(builder.apiServiceModule, provideBuilderProvider));
    this.provideSearchServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideSearchServiceFactory.create(builder.apiServiceModule, provideBuilderProvider));
    this.provideAppDatabaseProvider = DoubleCheck.provider(LocalModule_ProvideAppDatabaseFactory.create(builder.localModule));
    // The setting repository depends on the database provider, and the offline download binding
    // depends on both the application and the repository, so these three follow that order.
    this.provideSettingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingRepositoryFactory.create(builder.repositoryModule, provideAppDatabaseProvider));
    this.provideDownloadOfflineContentImplProvider = DoubleCheck.provider(DownloadOfflineContentModule_ProvideDownloadOfflineContentImplFactory.create(builder.downloadOfflineContentModule, provideApplicationProvider, provideSettingRepositoryProvider));
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public OkHttpClient.Builder okHttpClientBuilder() {
    // Returns the same OkHttpClient.Builder instance that the Retrofit builder's client was built
    // from, not a new builder.
    return provideSFTPOkHttpClientProvider.get();
  }

  @Override
  public RxJava2CallAdapterFactory rxJava2CallAdapterFactory() {
    return provideRxJava2CallAdapterFactoryProvider.get();
  }

  @Override
  public GsonConverterFactory gsonConverterFactory() {
    return provideGsonConverterFactoryProvider.get();
  }

  @Override
  public SearchService searchService() {
    return provideSearchServiceProvider.get();
  }

  @Override
  public SettingRepository settingRepository() {
    return provideSettingRepositoryProvider.get();
  }

  @Override
  public DownloadOfflineContentImpl downloadOfflineContentImpl() {
    return provideDownloadOfflineContentImplProvider.get();
  }

  @Override
  public AppDatabase db() {
    return provideAppDatabaseProvider.get();
  }

  /**
   * Mutable holder for module instances; each setter returns the builder for chaining, and a later
   * call replaces an earlier value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiServiceModule apiServiceModule;

    private RepositoryModule repositoryModule;

    private LocalModule localModule;

    private DownloadOfflineContentModule downloadOfflineContentModule;

    private Builder() {
    }

    /**
     * ApplicationModule and LocalModule have no default and throw IllegalStateException when
     * unset; the other three modules are created with their no-argument constructors when not
     * supplied. Calling build twice yields two components with separate caches that share the same
     * module objects.
     */
    public SingletonComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (localModule == null) {
        throw new IllegalStateException(LocalModule.class.getCanonicalName() + " must be set");
      }
      if (downloadOfflineContentModule == null) {
        this.downloadOfflineContentModule = new DownloadOfflineContentModule();
      }
      return new DaggerSingletonComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Setters reject null with NullPointerException immediately, so build() reports a missing
      // required module only when its setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder downloadOfflineContentModule(
        DownloadOfflineContentModule downloadOfflineContentModule) {
      this.downloadOfflineContentModule = Preconditions.checkNotNull(downloadOfflineContentModule);
      return this;
    }
  }
}
