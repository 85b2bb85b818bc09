/*
 * Sends an auto-reimbursement change for one account to the repository, then reloads all accounts
 * and stores the one with the same flexKey in the view model.
 */
package accounts.details

import app.extensions.DeviceUtils.getDeviceId
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Updates the auto-reimbursement setting of [account], then reloads it into the view model. */
class AutoReimbursementViewModelAction(
    private val viewModel: AutoPaymentViewModel,
    private val account: Account,
    private val reimbursementType: AutoReimbursementType
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        val repo = viewModel.accountsRepository
        repo.updateAutoReimbursement(
            getDeviceId(),
            userInfo,
            account,
            reimbursementType
        )
        val list = repo.getAccounts(getDeviceId(), userInfo, AccountsFilterType.ALL)
        // The match is by flexKey because the reloaded list holds new objects; if none matches,
        // the view model keeps its previous account unchanged.
        val newAcc = list.firstOrNull { it.flexKey == account.flexKey }
        if (newAcc != null) {
            viewModel.account = newAcc
        }
    }
}
