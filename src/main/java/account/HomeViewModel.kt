package account

import androidx.databinding.BaseObservable
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.extensions.ObservableValue
import app.provider.ProfileRepository2
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import org.koin.core.inject

/**
 * The home screen's model (the activity's home and dashboard model too). Its definition hands it
 * nothing, so the repositories come from Koin. load fetches, for the signed-in user, the accounts
 * whose plan is current and the user's profile; the screens watch accounts and profile.
 */
class HomeViewModel : BaseViewModel() {

    private val accountsRepository: AccountsRepository by inject()

    private val profileRepository: ProfileRepository2 by inject()

    /**
     * Notified when the home screen must reload its data (home chosen again while it is shown).
     */
    val refresh = BaseObservable()

    /**
     * The account an account page of the home screen shows.
     */
    val accountState = ObservableValue(AccountState())

    val accounts: UserAwareLoadableRequest<List<Account>> = loadableRequest()

    val profile: UserAwareLoadableRequest<ProfileUser> = loadableRequest()

    /**
     * Loads the accounts and the profile when a user is signed in; without one it does nothing.
     */
    fun load(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            return
        }
        accounts.loadInScopeWithUser(viewModelScope) { user, _ ->
            accountsRepository.getAccounts(DeviceUtils.getDeviceId(), user, AccountsFilterType.CURRENT)
        }
        profile.loadInScopeWithUser(viewModelScope) { user, _ ->
            profileRepository.getProfile(DeviceUtils.getDeviceId(), user.tpaId, user.employerId, user.employeeId, true)
        }
    }
}
