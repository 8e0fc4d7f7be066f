/*
 * A Dagger module giving the graph one SettingRepository built over the injected database.
 */
package com.synera.dict.data.repository

import com.synera.dict.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

  @Provides
  @Singleton
  fun provideSettingRepository(db: AppDatabase): SettingRepository = SettingRepository(db)
}
