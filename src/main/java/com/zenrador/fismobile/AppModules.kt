package com.zenrador.fismobile

import account.AccountStateHolder
import app.login.DefaultNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/** The definition classes of this package (compiled Koin lambdas) as Koin definitions. */
@Suppress("UNCHECKED_CAST")
private fun <T> Function2<*, *, *>.def(): Definition<T> = this as Definition<T>

/** Every Koin definition of the app, registered by SmartHsaApplication. */
fun appModules(app: SmartHsaApplication): List<Module> = listOf(
    module {
        single<DefaultNavigator>(definition = DefaultNavigatorDefinition.INSTANCE.def())
        viewModel<AccountStateHolder>(definition = EmptyViewModelDefinition.INSTANCE.def())
    }
)
