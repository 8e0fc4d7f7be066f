/*
 * Registers ViewModel factories in a Koin module. Some use the definition objects of this package,
 * and others use inline lambdas whose get() calls take their types from the constructor
 * parameters.
 */
package com.synera.dict.di

import com.synera.dict.login.ForgotPasswordViewModel
import com.synera.dict.login.LoginViewModel
import com.synera.dict.login.SignUpViewModel
import com.synera.dict.view.search.BannerViewModel
import com.synera.dict.viewmodel.MainViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        // with makes the module the receiver, so each viewModel call below adds its definition to
        // that module.
        with(module) {
            // A missing binding for any argument fails when this ViewModel is first requested,
            // not when the module loads.
            viewModel { MainViewModel(get(), get(), get(), get()) }
            // Passing a definition object keeps its constructor wiring in its own file; Koin calls
            // it like any definition lambda.
            viewModel(definition = MeaningViewModelDefinition)

            viewModel(definition = PopThaiViewModelDefinition)
            viewModel(definition = PopThaiSearchBarViewModelDefinition)

            viewModel(definition = HistoryViewModelDefinition)
            viewModel(definition = DeleteViewModelDefinition)
            viewModel(definition = EditViewModelDefinition)

            viewModel(definition = EditDialogViewModelDefinition)

            viewModel(definition = SearchBarViewModelDefinition)
            // BannerViewModel is built with no dependencies.
            viewModel { BannerViewModel() }

            // Each login-related ViewModel takes one argument whose type comes from its
            // constructor, so that type must be bound in some loaded module.
            viewModel { LoginViewModel(get()) }
            viewModel { ForgotPasswordViewModel(get()) }
            viewModel { SignUpViewModel(get()) }
        }
    }
}
