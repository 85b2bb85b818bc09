/*
 * Holds four requests a screen observes: the accounts, the Devenir SSO URL, the pending transfers
 * and a transfer's result. Each public method starts its request through loadInScopeWithUser in
 * viewModelScope, which hands the current user to the coroutine that does the work. Nothing is
 * loaded until a method is called.
 */
package app.devenir.coroutines

import androidx.lifecycle.viewModelScope
import app.provider.DevenirSSOProvider
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.PendingTransfer

/**
 * The Devenir investment model of the investments page: the user's accounts, the single sign-on
 * link to Devenir for an HSA, and the pending and new transfers.
 */
class AccountViewModel(
    val devenirRepository: DevenirSSOProvider,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {

    val accounts = loadableRequest<List<Account>>()

    val ssoUrl = singleEvent<String>()

    val pendingTransfers = loadableRequest<List<PendingTransfer>?>()

    val transferResult = singleEvent<Any?>()

    fun loadAccounts() {
        accounts.loadInScopeWithUser(viewModelScope) { user, _ -> loadAccountsCoroutine(user) }
    }

    fun fetchSsoUrl(account: Account) {
        ssoUrl.loadInScopeWithUser(viewModelScope) { user, _ -> devenirSsoUrlCoroutine(account, user) }
    }

    /**
     * A null accountId is passed on unchanged to the coroutine.
     */
    fun loadPendingTransfers(accountId: String?) {
        pendingTransfers.loadInScopeWithUser(viewModelScope) { user, _ -> pendingTransfersCoroutine(user, accountId) }
    }

    fun submitTransfer(transferId: String, amount: String) {
        transferResult.loadInScopeWithUser(viewModelScope) { user, _ -> submitTransferCoroutine(user, transferId, amount) }
    }
}
