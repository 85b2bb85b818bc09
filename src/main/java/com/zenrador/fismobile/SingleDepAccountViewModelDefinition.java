/*
 * Koin view model definition that constructs a StatementsViewModel around a
 * HsaStatementsServiceHolder fetched from the receiving scope by its Kotlin class, with no
 * qualifier and no parameters. Any error from that lookup propagates out of invoke, and no view
 * model is returned. The parameters are null-checked only, and INSTANCE holds no state.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;

import app.provider.HsaStatementsServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.statements.coroutines.StatementsViewModel;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class SingleDepAccountViewModelDefinition extends Lambda implements Function2 {
    public static final SingleDepAccountViewModelDefinition INSTANCE = new SingleDepAccountViewModelDefinition();

    public SingleDepAccountViewModelDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StatementsViewModel((HsaStatementsServiceHolder) viewModel.get(Reflection.getOrCreateKotlinClass(HsaStatementsServiceHolder.class), null, null));
    }
}
