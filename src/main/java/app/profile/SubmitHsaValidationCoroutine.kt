/*
 * Validates an HSA's external bank account by sending the three entered deposit amounts to the
 * participant HSA gateway. The view model's amounts and hsaAccount fill a request model, which is
 * converted to its API form before the call. SubmitHsaValidationCoroutine wraps this as the
 * suspend block that returns the gateway's Boolean.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountValidationViewModel.submitHsaValidationCoroutine(userInfo: UserInfo): Boolean {
    // Unlike the direct-deposit path, the amounts go as Doubles, not two-decimal strings; the
    // account's dataPartnerId becomes bankId and its key becomes bankAccountId.
    val request = ExternalBankAccountValidationRequest(
        depositAmount1 = amounts.contributionAmount.value.get().toDouble(),
        depositAmount2 = amounts.employerAmount.value.get().toDouble(),
        depositAmount3 = amounts.totalAmount.value.get().toDouble(),
        bankId = hsaAccount.dataPartnerId,
        bankAccountId = hsaAccount.key,
        tpaId = userInfo.tpaId
    ).toApiExternalBankAccountValidationRequest()

    return hsaProvider.participantHsaServiceGateway.validateAccount(
        userId = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        externalBankAccountValidationRequest = request
    )
}

/**
 * The submit block the account validation binding hands to the view model's canSave event when
 * the screen has an HSA account: validates that external bank account.
 */
class SubmitHsaValidationCoroutine(private val viewModel: AccountValidationViewModel) : suspend (UserInfo, CoroutineScope) -> Boolean? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Boolean =
        viewModel.submitHsaValidationCoroutine(userInfo)
}
