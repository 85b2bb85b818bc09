package com.zenrador.fismobile;

import account.AccountDetailViewModel;
import accounts.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wj.a_2;
import yj.b_2;

/**
 * Builds an AccountDetailViewModel for one Account supplied by the caller.
 */
public final class AccountDetailViewModelDefinition2 extends Lambda implements Function2 {
    public static final AccountDetailViewModelDefinition2 INSTANCE = new AccountDetailViewModelDefinition2();

    public AccountDetailViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        b_2 viewModel = (b_2) receiver;
        a_2 parameters = (a_2) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The Account is read with a(0), and a value of another type throws ClassCastException.
        // Only the AccountsRepository is fetched through b.
        return new AccountDetailViewModel((Account) parameters.a(0), (AccountsRepository) viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
