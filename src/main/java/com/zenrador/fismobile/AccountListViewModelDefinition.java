/*
 * Builds an AccountViewModel from five dependencies resolved in the Koin scope, plus an optional
 * AccountsFilterType passed by the caller. invoke reads the parameter array first and picks the
 * filter. It then resolves AccountsRepository, ClaimProvider and ContributionDataSource, inserts
 * the filter, and finishes with ParticipantRepository and LoginProvider, in constructor order.
 * INSTANCE keeps no state between calls.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import account.AccountViewModel;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ContributionDataSource;
import app.provider.ClaimProvider;
import app.provider.LoginProvider;
import app.provider.ParticipantRepository;

public final class AccountListViewModelDefinition extends Lambda implements Function2 {
    public static final AccountListViewModelDefinition INSTANCE = new AccountListViewModelDefinition();

    public AccountListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The raw array is read so that its length can be tested before index 0 is touched. With
        // one value, values[0] is cast to AccountsFilterType; any values after the first are
        // ignored, and a non-filter first value throws ClassCastException.
        Object[] values = parametersHolder.getValues();
        // without parameters all accounts are shown
        AccountsFilterType accountsFilterType = values.length == 0 ? AccountsFilterType.ALL : (AccountsFilterType) values[0];
        // Each get passes a null qualifier and null parameters, so the unqualified registration of
        // each type is used, and the first one that is missing makes the call throw.
        return new AccountViewModel((AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (ClaimProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ClaimProvider.class), null, null), (ContributionDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null, null), accountsFilterType, (ParticipantRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null, null), (LoginProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
