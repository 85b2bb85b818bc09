/*
 * Returns the contingent beneficiaries of an account by passing the user and account unchanged to
 * loadContingentBeneficiaries.
 */
package account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.loadContigentBeneficiaries(userInfo: UserInfo, account: Account): List<ViewBeneficiaries> {
    return loadContingentBeneficiaries(userInfo, account)
}
