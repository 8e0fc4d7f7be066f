package com.synera.dict.di

import androidx.lifecycle.SavedStateHandle
import com.synera.dict.data.local.AppDatabase
import com.synera.dict.data.remote.JSONApi
import com.synera.dict.data.remote.XMLApi
import com.synera.dict.data.repository.AuthenticationRepository
import com.synera.dict.data.repository.FeedRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The Koin side of the app: data sources and repositories, then the view models.
 */
class AppModule {

    fun getModules(): List<Module> = listOf(
        module {
            // The instance Dagger's LocalModule hands out too.
            single { AppDatabase.getInstance(androidContext()) }
            single { Retrofit.Builder().baseUrl(BASE_URL).build().create(JSONApi::class.java) }
            single {
                Retrofit.Builder().baseUrl(BASE_URL)
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .build().create(XMLApi::class.java)
            }
            single { FeedRepository(get()) }
            single { AuthenticationRepository(get()) }
            // `by viewModel()` passes no saved state, so each view model that asks for a handle
            // gets a new one here.
            factory { SavedStateHandle() }
        },
        module(moduleDeclaration = ViewModelModule)
    )

    private companion object {
        // The web service's base, as in dagger/ApiServiceModule.
        const val BASE_URL = "https://dict.example/"
    }
}
