package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;

import providers.TransactionsProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.transaction.TransactionDetailViewModel;

import app.login.ContributionDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

/**
 * View model factory for TransactionDetailViewModel. It resolves TransactionsProvider and
 * ContributionDataSource from the receiving scope and ignores the definition parameters.
 */
public final class TransferViewModelDefinition2 extends Lambda implements Function2 {
    public static final TransferViewModelDefinition2 INSTANCE = new TransferViewModelDefinition2();

    public TransferViewModelDefinition2() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two lookups run in constructor-argument order: TransactionsProvider first,
        // ContributionDataSource second.
        return new TransactionDetailViewModel((TransactionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null), (ContributionDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null));
    }
}
