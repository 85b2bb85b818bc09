/*
 * Builds a TransactionsListViewModel from caller parameters and one container lookup. The caller
 * must supply two positional values: an Account at index 0 and a Boolean at index 1.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import providers.TransactionsProvider;
import app.viewmodel.transaction.TransactionsListViewModel;

/**
 * Builds a TransactionsListViewModel for an Account supplied by the caller, using a
 * TransactionsProvider fetched from the scope.
 */
public final class ProfileViewModelDefinition3 extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition3 INSTANCE = new ProfileViewModelDefinition3();

    public ProfileViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // A non-Account value at index 0 throws ClassCastException here.
        Account account = (Account) parameters.get(0);
        // the second destructured parameter is read but not used
        ((Boolean) parameters.get(1)).booleanValue();
        // The Account read earlier is passed second, after the provider. That ordering of
        // arguments differs from the order of the caller's parameters.
        return new TransactionsListViewModel((TransactionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null), account);
    }
}
