/*
 * View model exposing the current user's accounts as a user-aware loadable request, which the
 * constructor starts at once in the view model's coroutine scope with
 * LoadCurrentAccountsCoroutine.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import app.repository.AccountsRepository;
import app.coroutines.CoroutineScopeUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends BaseViewModel {

    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<List<Account>> accounts;

    public AccountViewModel(AccountsRepository accountsRepository) {
        super();

        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
        // The request has to exist before the load below is started on it.
        accounts = createUserAwareRequest();

        // start loading the accounts right away
        LoadCurrentAccountsCoroutineKt.loadCurrentAccounts(this);
    }
}
