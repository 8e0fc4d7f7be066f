/*
 * Koin definition for SearchBarViewModel that resolves the Application and the app database from
 * the requesting scope, so the ViewModel gets application-wide context rather than a screen's.
 */
package com.synera.dict.di

import android.app.Application

import com.synera.dict.data.local.AppDatabase
import com.synera.dict.view.search.SearchBarViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchBarViewModelDefinition : Function2<Scope, DefinitionParameters, SearchBarViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): SearchBarViewModel {
        return SearchBarViewModel(scope.get<Application>(), scope.get<AppDatabase>())
    }
}
