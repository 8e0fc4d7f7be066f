/*
 * Koin definition for EditViewModel that resolves the Application, the saved state handle and the
 * app database from the requesting scope, in the constructor's order, whenever a new instance is
 * built.
 */
package com.synera.dict.di

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.synera.dict.activity.viewmodel.EditViewModel
import com.synera.dict.data.local.AppDatabase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditViewModelDefinition : Function2<Scope, DefinitionParameters, EditViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): EditViewModel {
        return EditViewModel(scope.get<Application>(), scope.get<SavedStateHandle>(), scope.get<AppDatabase>())
    }
}
