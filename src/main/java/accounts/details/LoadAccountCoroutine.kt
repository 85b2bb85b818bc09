/*
 * Fetches every account for the user and returns the one that shares the wrapped account's
 * flexKey, or null if none does.
 */
package accounts.details

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadAccountCoroutine(
    private val viewModel: AutoPaymentViewModel,
    private val account: Account
) {
    /**
     * The result is also null when the fetch returns an empty list.
     */
    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) =
        viewModel.accountsRepository.fetchAccounts(
            DeviceUtils.getToken(),
            userInfo,
            AccountsFilterType.ALL
        )
            .firstOrNull { it.flexKey == account.flexKey }
}
