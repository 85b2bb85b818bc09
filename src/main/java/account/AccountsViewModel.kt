package account

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith

/**
 * The participant's accounts as the accounts screens share them: the accounts tab keeps the
 * chosen filter tab in [filterType] (scoped to the accounts graph), and the account details page
 * reloads [accounts] to show the account as the server now holds it.
 */
class AccountsViewModel(private val accountsRepository: AccountsRepository) : BaseViewModel() {

    /** The filter tab chosen last on the accounts tab. */
    var filterType: AccountsFilterType = AccountsFilterType.ALL

    val accounts = loadableRequest<List<Account>>()

    /**
     * Loads all of the participant's accounts into [accounts] with one server call, handed on in two
     * emissions: the account details page skips the first emission of each pair and binds the second.
     * The second follows once the first has reached an observer, so that a page that starts watching
     * late gets both (a LiveData hands a late observer only the latest).
     */
    fun loadAccounts() {
        val fetched = CompletableDeferred<List<Account>>()
        accounts.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            runCatching { accountsRepository.getAccounts(DeviceUtils.getDeviceId(), userInfo, AccountsFilterType.ALL) }
                .also { fetched.completeWith(it) }.getOrThrow()
        }
        accounts.loadInScope(viewModelScope) { fetched.await().also { accounts.awaitDelivered() } }
    }
}
