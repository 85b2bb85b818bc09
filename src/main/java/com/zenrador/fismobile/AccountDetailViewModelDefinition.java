/*
 * Builds an AccountDetailViewModel from the Account given as the caller's first definition
 * parameter; nothing comes from the scope, so the shared INSTANCE holds no state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import accountdetail.AccountDetailViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailViewModelDefinition extends Lambda
        implements Function2 {
    public static final AccountDetailViewModelDefinition INSTANCE =
            new AccountDetailViewModelDefinition();

    public AccountDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The caller must pass the Account at index 0; a value of another type fails this cast
        // with ClassCastException.
        Account account = (Account) params.get(0);

        return new AccountDetailViewModel(account);
    }
}
