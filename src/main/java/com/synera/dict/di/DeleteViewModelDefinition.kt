/*
 * Koin definition for DeleteViewModel: each time one is created, it looks up the saved state
 * handle and the app database in the requesting scope and passes them in that order.
 */
package com.synera.dict.di

import androidx.lifecycle.SavedStateHandle

import com.synera.dict.data.local.AppDatabase
import com.synera.dict.history.DeleteViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeleteViewModelDefinition : Function2<Scope, DefinitionParameters, DeleteViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeleteViewModel {
        return DeleteViewModel(scope.get<SavedStateHandle>(), scope.get<AppDatabase>())
    }
}
