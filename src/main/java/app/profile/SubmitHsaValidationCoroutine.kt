package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun AccountValidationViewModel.submitHsaValidationCoroutine(userInfo: UserInfo): Any? {
    // Amounts go in as doubles here, not two-decimal strings; the bank id comes from dataPartnerId
    // and the account id from key.
    val request = ExternalBankAccountValidationRequest(
        depositAmount1 = formValues.amount1.value.toDouble(),
        depositAmount2 = formValues.amount2.value.toDouble(),
        depositAmount3 = formValues.amount3.value.toDouble(),
        bankId = hsaContributionAccount.dataPartnerId,
        bankAccountId = hsaContributionAccount.key,
        tpaId = userInfo.tpaId
    ).toApiExternalBankAccountValidationRequest()

    // The user's pan is passed as userId.
    return accountBalanceRepository.participantHsaServiceGateway.validateAccount(
        userId = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        externalBankAccountValidationRequest = request
    )
}
