/*
 * Builds an AccountViewModel whose only dependency, an AccountsRepository, is resolved from the
 * Koin scope; caller parameters are checked for null but not read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.AccountViewModel;
import app.repository.AccountsRepository;

public final class AccountViewModelDefinition3 extends Lambda implements Function2 {
    public static final AccountViewModelDefinition3 INSTANCE = new AccountViewModelDefinition3();

    public AccountViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are passed, so the default AccountsRepository binding is
        // used.
        return new AccountViewModel(
                (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
