/*
 * Gives Koin the builder for AccountsViewModel: invoke casts its two arguments to the resolving
 * Scope and the DefinitionParameters, checks both for null, then builds the model around whatever
 * AccountsRepository that scope resolves.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.AccountsRepository;
import account.AccountsViewModel;

/**
 * Builds AccountsViewModel (the accounts shared by the accounts tab and the account details page)
 * from an AccountsRepository requested from the receiver.
 */
public final class AccountsListViewModelDefinition extends Lambda implements Function2 {
    public static final AccountsListViewModelDefinition INSTANCE = new AccountsListViewModelDefinition();

    public AccountsListViewModelDefinition() {
        // Arity 2 matches the receiver Scope and the parameters Koin passes to invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // AccountsRepository is a factory in AppModules, so each AccountsViewModel built here gets
        // a new repository.
        return new AccountsViewModel(
                (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
