/*
 * Asks for the delivery option once for each id from loadCurrentHsaFlexAccountIds. Each integer
 * reply is turned into a type with TaxFormType.fromInt, and UNKNOWN results are dropped, keeping
 * id order.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend inline fun TaxFormViewModel.reloadSyreVoCoroutine(
    account: Account,
    userInfo: UserInfo,
): List<TaxFormType> {
    // One request per HSA flex account id, each queried with that id
    return loadCurrentHsaFlexAccountIds(userInfo).map {
        // Calls run one after another inside the inline map. An empty id list sends no request and
        // returns an empty list. Ids that report the same option give repeated types.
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
