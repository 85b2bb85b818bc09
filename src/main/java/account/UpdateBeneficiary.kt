/*
 * Sends the given beneficiary updates for one account to the beneficiaries service; any failure
 * from the call reaches the caller.
 */
package account

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.updateBeneficiary(userInfo: UserInfo, beneficiaries: List<ApiUpdatedBeneficiariesRequest>, account: Account) {
    // tpaId is passed twice, as its own argument and inside the request with the account's
    // flexAccountId and the unchanged beneficiary list.
    viewBeneficiariesProvider.viewBeneficiariesService.updateBeneficiary(userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        request = ApiViewBeneficiariesRequest(account.flexAccountId, userInfo.tpaId, beneficiaries))
}
