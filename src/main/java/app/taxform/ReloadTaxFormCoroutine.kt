/*
 * Builds the user's delivery-option form types with one lookup per account id from
 * loadCurrentHsaFlexAccountIds, dropping any reply that TaxFormType.fromInt maps to UNKNOWN.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun TaxFormViewModel.reloadTaxFormCoroutine(
    userInfo: UserInfo,
): List<TaxFormType> {
    // With no ids, no request is sent and the result is empty.
    return loadCurrentHsaFlexAccountIds(userInfo).map {
        TaxFormType.fromInt(
            syreVoProvider.service.syreVoDeliveryOption(
                DeviceUtils.getDeviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                it,
            )
        )
    }.filter { it != TaxFormType.UNKNOWN }.toList()
}
