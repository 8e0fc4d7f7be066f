package com.synera.dict.service;

import android.app.Application;

import com.synera.dict.data.repository.SettingRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DownloadOfflineContentModule {

    /**
     * Despite the method name, this supplies DownloadOfflineContentImpl, as one instance per
     * singleton component.
     */
    @Provides @Singleton
    DownloadOfflineContentImpl provideSettingRepository(Application application, SettingRepository settingRepository) {
        return new DownloadOfflineContentImpl(application, settingRepository);
    }

}
