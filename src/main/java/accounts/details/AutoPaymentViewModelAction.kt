/*
 * Sends an auto-payment setting for an account, then refetches all accounts and stores the
 * refreshed copy with the same flexKey into the view model.
 */
package accounts.details

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class AutoPaymentViewModelAction(
    private val viewModel: AutoPaymentViewModel,
    private val account: Account,
    private val autoPaymentType: AutoPaymentType
) {
    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        viewModel.accountsRepository.setAutoPayment(DeviceUtils.getToken(), userInfo, account, autoPaymentType)
        // This runs only after setAutoPayment completes, so the copy is read after the change was
        // sent; with no flexKey match, viewModel.account keeps its previous value.
        viewModel.accountsRepository.fetchAccounts(
            DeviceUtils.getToken(),
            userInfo,
            AccountsFilterType.ALL
        )
            .firstOrNull { it.flexKey == account.flexKey }?.let { viewModel.account = it }
    }
}
