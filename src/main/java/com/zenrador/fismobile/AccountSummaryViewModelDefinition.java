/*
 * Builds an AccountSummaryViewModel from the Account the caller passes as parameter 0 and the
 * AccountsRepository resolved from the Koin scope; the stateless INSTANCE serves every call.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.AccountsRepository;
import account.AccountSummaryViewModel;

public final class AccountSummaryViewModelDefinition extends Lambda
        implements Function2 {
    public static final AccountSummaryViewModelDefinition INSTANCE =
            new AccountSummaryViewModelDefinition();

    public AccountSummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Only index 0 is read; a value that is not an Account fails here with ClassCastException.
        Account account = (Account) params.get(0);

        // The repository is resolved after the parameter is read, so a bad parameter fails before
        // any scope lookup.
        return new AccountSummaryViewModel(
                account,
                (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
