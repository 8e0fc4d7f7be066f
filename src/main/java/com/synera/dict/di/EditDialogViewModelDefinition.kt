/*
 * Koin definition for EditDialogViewModel that, on each creation, looks up the saved state handle
 * and app database in the requesting scope and hands them to the constructor.
 */
package com.synera.dict.di

import androidx.lifecycle.SavedStateHandle

import com.synera.dict.data.local.AppDatabase
import com.synera.dict.fragment.EditDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditDialogViewModelDefinition : Function2<Scope, DefinitionParameters, EditDialogViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): EditDialogViewModel {
        return EditDialogViewModel(scope.get<SavedStateHandle>(), scope.get<AppDatabase>())
    }
}
