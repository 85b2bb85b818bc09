package com.zenrador.fismobile;

import account.AccountViewModel;
import accounts.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ContributionDataSource;
import app.provider.ClaimProvider;
import app.provider.LoginProvider;
import app.provider.ParticipantRepository;
import wj.a_2;
import yj.b_2;

/**
 * Builds an account.AccountViewModel with an optional filter taken from the caller's value array.
 */
public final class AccountListViewModelDefinition extends Lambda implements Function2 {
    public static final AccountListViewModelDefinition INSTANCE = new AccountListViewModelDefinition();

    public AccountListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        b_2 viewModel = (b_2) receiver;
        a_2 parametersHolder = (a_2) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // Only values[0] is read, and extra values are ignored. A null there passes the cast and
        // reaches the constructor as null, not ALL. Any other type throws ClassCastException.
        Object[] values = parametersHolder.a;
        // without parameters all accounts are shown
        AccountsFilterType accountsFilterType = values.length == 0 ? AccountsFilterType.ALL : (AccountsFilterType) values[0];
        // The filter goes fourth, between ContributionDataSource and ParticipantRepository; the
        // other five arguments are requested by Kotlin class.
        return new AccountViewModel((AccountsRepository) viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (ClaimProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(ClaimProvider.class), null), (ContributionDataSource) viewModel.b(null, Reflection.getOrCreateKotlinClass(ContributionDataSource.class), null), accountsFilterType, (ParticipantRepository) viewModel.b(null, Reflection.getOrCreateKotlinClass(ParticipantRepository.class), null), (LoginProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(LoginProvider.class), null));
    }
}
