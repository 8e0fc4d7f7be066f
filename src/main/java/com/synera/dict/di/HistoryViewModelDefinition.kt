/*
 * Koin definition for HistoryViewModel that resolves the saved state handle and app database from
 * the requesting scope and passes both straight to the constructor.
 */
package com.synera.dict.di

import androidx.lifecycle.SavedStateHandle

import com.synera.dict.data.local.AppDatabase
import com.synera.dict.history.HistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HistoryViewModelDefinition : Function2<Scope, DefinitionParameters, HistoryViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): HistoryViewModel {
        return HistoryViewModel(scope.get<SavedStateHandle>(), scope.get<AppDatabase>())
    }
}
