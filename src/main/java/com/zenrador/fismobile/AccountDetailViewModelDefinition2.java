/*
 * Creates an AccountDetailViewModel when called with a Koin Scope and DefinitionParameters. The
 * Account comes from the caller's first parameter, and the AccountsRepository is resolved from the
 * scope. The shared INSTANCE holds no fields, so the same object can serve every call.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import account.AccountDetailViewModel;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountDetailViewModelDefinition2 extends Lambda implements Function2 {
    public static final AccountDetailViewModelDefinition2 INSTANCE = new AccountDetailViewModelDefinition2();

    public AccountDetailViewModelDefinition2() {
        // The arity of 2 matches the two arguments that invoke receives: the scope and the
        // parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller's value at index 0 is cast straight to Account, so a value of another type
        // there throws ClassCastException before the repository lookup runs.
        return new AccountDetailViewModel((Account) parameters.get(0), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
