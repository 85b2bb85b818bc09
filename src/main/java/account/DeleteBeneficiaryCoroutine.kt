/*
 * Deletes one beneficiary of an account for the signed-in user. Invoking it calls the beneficiary
 * service's delete with the user's ids, the account's flex account id and the beneficiary's type
 * code sent as text.
 */
package account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo

class DeleteBeneficiaryCoroutine(private val viewModel: ViewBeneficiariesViewModel,
                                 private val account: Account, private val beneficiary: ViewBeneficiaries) {

    suspend operator fun invoke(userInfo: UserInfo) {
        // When the beneficiary has no number, nothing is sent and the call returns at once.
        val beneficiaryNumber = beneficiary.beneficiaryNumber?.toInt() ?: return

        viewModel.viewBeneficiariesProvider.service.deleteBeneficiary(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            flexAccountId = account.flexAccountId,
            beneficiaryType = beneficiary.beneficiaryTypeCde.toString(),
            beneficiaryNumber = beneficiaryNumber
        )
    }
}
