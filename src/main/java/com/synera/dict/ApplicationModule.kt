/*
 * A Dagger module that hands its constructor's Application to the graph as a singleton.
 */
package com.synera.dict

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

  @Provides
  @Singleton
  fun provideApplication(): Application = application
}
