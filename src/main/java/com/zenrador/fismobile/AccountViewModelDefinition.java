package com.zenrador.fismobile;

import accounts.details.AutoPaymentViewModel;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;

/* View model definition for auto payment; takes the account as parameter. */
public final class AccountViewModelDefinition extends rf.k_2 implements qf.p_2 {
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "<name for destructuring parameter 0>");
        // Callers must pass an Account as the first parameter, or the cast fails.
        Account account = (Account) it.a(0);
        // Argument order is the receiver-derived value, the repository, then the account.
        return new AutoPaymentViewModel(com.google.gson.internal.t_2.a(viewModel), (AccountsRepository) viewModel.b(null, rf.z_2.a(AccountsRepository.class), null), account);
    }
}
