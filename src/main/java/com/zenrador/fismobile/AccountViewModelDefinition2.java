/*
 * Builds an AccountViewModel for Koin's viewModel DSL from the Account the caller passes and the
 * AccountsRepository that the receiving scope resolves. Koin supplies the resolving scope as
 * receiver and the caller's parameters as the second argument.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import account.AccountViewModel;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;

/* View model definition for an account; takes the account as parameter. */
public final class AccountViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so a single shared instance is registered.
     */
    public static final AccountViewModelDefinition2 INSTANCE = new AccountViewModelDefinition2();

    public AccountViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both arguments must be non-null. A null throws here, before any parameter is read or any
        // dependency is looked up.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Position 0 must hold an Account. A missing or mistyped value fails here, before the
        // repository lookup.
        Account account = (Account) it.get(0);
        // Passing no qualifier and no parameters selects the unnamed AccountsRepository
        // definition.
        AccountsRepository accountsRepository = (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        return new AccountViewModel(account, accountsRepository);
    }
}
