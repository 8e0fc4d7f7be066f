/*
 * Koin definition for PopThaiViewModel that resolves the saved state handle and app database from
 * the requesting scope and passes both to its constructor.
 */
package com.synera.dict.di

import androidx.lifecycle.SavedStateHandle

import com.synera.dict.data.local.AppDatabase
import com.synera.dict.pop.PopThaiViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PopThaiViewModelDefinition : Function2<Scope, DefinitionParameters, PopThaiViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): PopThaiViewModel {
        return PopThaiViewModel(scope.get<SavedStateHandle>(), scope.get<AppDatabase>())
    }
}
