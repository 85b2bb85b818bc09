package app.taxform

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun TaxFormViewModel.updateDeliveryTypeCoroutine(
    account: Account,
    taxFormType: TaxFormType,
    userInfo: UserInfo
) {
    // One update per HSA flex account id, each sent with that account id
    loadCurrentHsaFlexAccountIds(userInfo).forEach {
        // Updates run one after another. If a call throws, later ids are skipped while earlier
        // requests were already sent. No ids means no request.
        syreVoProvider.updateDeliveryType(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            taxFormType.intCode,
            it
        )
    }
}
