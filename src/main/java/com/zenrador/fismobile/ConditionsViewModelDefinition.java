package com.zenrador.fismobile;

import accounts.AccountsRepository;
import devenir.AccountViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DevenirSSOProvider;
import wj.a_2;
import yj.b_2;

/**
 * Builds a devenir AccountViewModel, which is a different class from the account.AccountViewModel
 * built by AccountListViewModelDefinition.
 */
public final class ConditionsViewModelDefinition extends Lambda implements Function2 {
    public static final ConditionsViewModelDefinition INSTANCE = new ConditionsViewModelDefinition();

    public ConditionsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // DevenirSSOProvider comes first and AccountsRepository second, matching the constructor.
        return new AccountViewModel((DevenirSSOProvider) viewModel2.b(null, Reflection.getOrCreateKotlinClass(DevenirSSOProvider.class), null), (AccountsRepository) viewModel2.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
