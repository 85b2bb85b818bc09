package account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Only delegates to fetchPrimaryBeneficiaries, adding no filtering or error handling.
 */
suspend fun ViewBeneficiariesViewModel.loadPrimaryBeneficiaries(userInfo: UserInfo, account: Account): List<ApiViewBeneficiariesResponse> {
    return fetchPrimaryBeneficiaries(userInfo, account)
}
