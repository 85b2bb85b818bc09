/*
 * Koin view model definition that builds a TaxFormViewModel from two values fetched from the
 * receiving scope by Kotlin class, with no qualifier and no parameters passed to either lookup. If
 * either lookup fails, the error propagates before the constructor runs. The DefinitionParameters
 * are null-checked but otherwise unused.
 */
package com.zenrador.fismobile;

import app.repository.AccountsRepository;

import kotlin.jvm.functions.Function2;

import app.provider.SyreVoApiProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.taxform.TaxFormViewModel;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class TwoDepViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance serves every use, which works because the function keeps no fields.
     */
    public static final TwoDepViewModelDefinition INSTANCE = new TwoDepViewModelDefinition();

    public TwoDepViewModelDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order is SyreVoApiProvider, then AccountsRepository.
        return new TaxFormViewModel((SyreVoApiProvider) viewModel.get(Reflection.getOrCreateKotlinClass(SyreVoApiProvider.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
