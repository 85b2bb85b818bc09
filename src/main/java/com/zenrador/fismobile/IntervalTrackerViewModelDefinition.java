/*
 * A Koin definition function for IntervalTrackerViewModel. Each invoke null-checks the Scope and
 * DefinitionParameters and reads the Account the caller passed first. It then combines that
 * Account with an AccountsRepository from the Scope.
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
import account.IntervalTrackerViewModel;

/**
 * Builds IntervalTrackerViewModel from a caller-supplied Account (parameter 0) plus an AccountsRepository
 * requested from the receiver.
 */
public final class IntervalTrackerViewModelDefinition extends Lambda implements Function2 {
    public static final IntervalTrackerViewModelDefinition INSTANCE = new IntervalTrackerViewModelDefinition();

    public IntervalTrackerViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "params");
        // Index 0 is positional, so the Account must be the first parameter given; a non-Account
        // value there throws ClassCastException.
        Account account = (Account) params.get(0);
        // The Account has already been read by this point, so a bad parameter fails before any
        // repository lookup runs.
        return new IntervalTrackerViewModel(
                account,
                (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
