/*
 * Dagger module that builds DownloadOfflineContentImpl from the Application and SettingRepository
 * it is given.
 */
package com.synera.dict.service;

import android.app.Application;

import com.synera.dict.data.repository.SettingRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DownloadOfflineContentModule {

    /**
     * Supplies DownloadOfflineContentImpl, as one instance per singleton component.
     */
    @Provides @Singleton
    DownloadOfflineContentImpl provideDownloadOfflineContentImpl(Application application, SettingRepository settingRepository) {
        // A non-@Nullable @Provides method, so returning null would fail in the factory's null
        // check.
        return new DownloadOfflineContentImpl(application, settingRepository);
    }

}
