/*
 * Declares the application-wide graph, scoped as @Singleton and assembled from five modules, and
 * exposes through accessor methods the objects that dependent components may use. Each accessor
 * hands out whatever its modules bind for that type. Bindings scoped as @Singleton are created
 * once per component instance and shared by every caller.
 */
package com.synera.dict.dagger;

import android.app.Application;

import com.synera.dict.ApplicationModule;
import com.synera.dict.api.ApiService;
import com.synera.dict.api.SearchService;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.data.local.LocalModule;
import com.synera.dict.data.repository.RepositoryModule;
import com.synera.dict.data.repository.SettingRepository;
import com.synera.dict.service.DownloadOfflineContentImpl;
import com.synera.dict.service.DownloadOfflineContentModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Component(modules = {
        ApplicationModule.class,
        LocalModule.class,
        ApiServiceModule.class,
        RepositoryModule.class,
        DownloadOfflineContentModule.class
})
@Singleton
public interface SingletonComponent {
    // DaggerUtilComponent reads only db(), settingRepository() and apiService(); the remaining
    // accessors are not called from it.
    AppDatabase db();
    SettingRepository settingRepository();
    ApiService apiService();
    SearchService searchService();

    OkHttpClient.Builder okHttpClientBuilder();
    GsonConverterFactory gsonConverterFactory();
    RxJava2CallAdapterFactory rxJava2CallAdapterFactory();
    Application application();
    DownloadOfflineContentImpl downloadOfflineContentImpl();
}
