/*
 * Holds the state of the automatic payment screen: the current account, the repository it was
 * built with, and three one-shot events for back, save and account results. All three events are
 * created through newEvent in the constructor, and a null argument fails the constructor's checks.
 * It is the view model of an account's preferences page (AccountPreferencesFragment), shared by
 * its auto-payment and auto-reimbursement screens; save() is in AutoPaymentViewModelSave.kt.
 */
package accounts.details;

import android.app.Application;

import app.repository.AccountsRepository;
import app.viewmodel.BaseAndroidViewModel;
import app.viewmodel.SingleEvent;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPaymentViewModel extends BaseAndroidViewModel {
    /**
     * Not final, so it can be replaced after construction. The constructor rejects a null initial
     * account.
     */
    public Account account;
    public final AccountsRepository accountsRepository;
    public final SingleEvent<Unit> backEvent;
    public final SingleEvent<Unit> saveEvent;
    public final SingleEvent<Account> accountEvent;
    /**
     * The option last checked on the open preference: an AutoPaymentType on the auto-payment
     * screen, an AutoReimbursementType on the auto-reimbursement screen (set by
     * RadioGroupCheckListener); null before any is checked. save() sends it.
     */
    public Object selectedOption;

    public AutoPaymentViewModel(Application application, AccountsRepository accountsRepository, Account account) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(account, "account");
        this.accountsRepository = accountsRepository;
        this.account = account;
        this.backEvent = newEvent();
        this.saveEvent = newEvent();
        this.accountEvent = newEvent();
    }
}
