package app.webview

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.extensions.AuthenticationProvider
import app.extensions.DeviceUtils
import app.repository.AccountsRepository
import app.viewmodel.BaseAndroidViewModel
import app.viewmodel.SingleEvent
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The web view screens' model, shared by the fragments of one activity: it looks up the account
 * a page redirects to.
 */
class WebViewModel(
    application: Application,
    val authenticationProvider: AuthenticationProvider,
    val accountsRepository: AccountsRepository
) : BaseAndroidViewModel(application) {

    /** The account getAccount found, or null when the user has no account with that id. */
    val account: SingleEvent<Account?> = createEvent()

    /** Loads the user's accounts and picks the one whose flexAccountId is accountId. */
    fun getAccount(accountId: String) {
        account.launchWithUser(viewModelScope) { userInfo, _ ->
            accountsRepository.getAccounts(userInfo, DeviceUtils.getDeviceId())
                .firstOrNull { it.flexAccountId == accountId }
        }
    }
}
