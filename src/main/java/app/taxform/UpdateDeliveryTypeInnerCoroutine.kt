/*
 * Sends taxFormType.intCode to syreVoProvider.updateDeliveryType once for each account id, along
 * with the user's pan and ids.
 */
package app.taxform

import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun TaxFormViewModel.updateDeliveryTypeInnerCoroutine(
    taxFormType: TaxFormType,
    userInfo: UserInfo
) {
    // Updates run in sequence. With no ids nothing is sent, and an exception skips the remaining
    // ids.
    loadCurrentHsaFlexAccountIds(userInfo).forEach {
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
