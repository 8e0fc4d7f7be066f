/*
 * Koin definition that creates MeaningViewModel through its no-argument constructor, so building
 * it needs nothing from the scope.
 */
package com.synera.dict.di

import com.synera.dict.meaning.MeaningViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MeaningViewModelDefinition : Function2<Scope, DefinitionParameters, MeaningViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): MeaningViewModel {
        return MeaningViewModel()
    }
}
