/*
 * Koin definition that builds PopThaiSearchBarViewModel through its no-argument constructor, so it
 * needs no bindings from the scope it is created in.
 */
package com.synera.dict.di

import com.synera.dict.pop.PopThaiSearchBarViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PopThaiSearchBarViewModelDefinition : Function2<Scope, DefinitionParameters, PopThaiSearchBarViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): PopThaiSearchBarViewModel {
        return PopThaiSearchBarViewModel()
    }
}
