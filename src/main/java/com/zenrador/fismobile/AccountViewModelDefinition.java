/*
 * Builds an AutoPaymentViewModel for Koin's viewModel DSL from three inputs: the Account the
 * caller passes, the Android Application from androidApplication, and the AccountsRepository
 * resolved from the same scope. Koin calls invoke with the resolving scope as receiver and the
 * caller's parameters as the second argument.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import accounts.details.AutoPaymentViewModel;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;

/* View model definition for auto payment; takes the account as parameter. */
public final class AccountViewModelDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance serves every request.
     */
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        // Arity 2 matches the Function2 contract of receiver scope plus parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The caller must pass the Account as the first parameter. A missing value, or a value of
        // another type, fails here before anything else is resolved.
        Account account = (Account) it.get(0);
        return new AutoPaymentViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), account);
    }
}
