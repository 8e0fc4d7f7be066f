package com.synera.dict.data.local

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LocalModule(private val context: Context) {

  /**
   * The same instance Koin hands out, so both graphs share one database.
   */
  @Provides
  @Singleton
  fun provideAppDatabase(): AppDatabase = AppDatabase.getInstance(context)
}
