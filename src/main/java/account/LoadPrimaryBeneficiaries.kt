package account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Only delegates to the member loadPrimaryBeneficiaries, adding no filtering or error handling.
 */
suspend fun ViewBeneficiariesViewModel.loadPrimaryBeneficiaries(userInfo: UserInfo, account: Account): List<ViewBeneficiaries> {
    return loadPrimaryBeneficiaries(userInfo, account)
}
