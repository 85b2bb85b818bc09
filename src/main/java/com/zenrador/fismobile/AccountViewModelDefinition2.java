package com.zenrador.fismobile;

import account.AccountViewModel;
import app.repository.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;

/* View model definition for an account; takes the account as parameter. */
public final class AccountViewModelDefinition2 extends rf.k_2 implements qf.p_2 {
    public static final AccountViewModelDefinition2 INSTANCE = new AccountViewModelDefinition2();

    public AccountViewModelDefinition2() {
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
        AccountsRepository accountsRepository = (AccountsRepository) viewModel.b(null, rf.z_2.a(AccountsRepository.class), null);
        // The order here is the reverse of the auto payment view model: account first, then
        // repository.
        return new AccountViewModel(account, accountsRepository);
    }
}
