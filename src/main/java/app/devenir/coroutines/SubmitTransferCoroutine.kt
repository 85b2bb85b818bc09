/*
 * Suspending extension that wraps the user's identifiers, a transfer id and an amount into submit
 * params and returns the service's untyped result.
 */
package app.devenir.coroutines

import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun AccountViewModel.submitTransferCoroutine(user: UserInfo, transferId: String, amount: String): Any? {
    // The params take employee, employer, transfer, then tpa; "12.50" becomes 12.5, while "12,50"
    // throws NumberFormatException.
    return devenirRepository.devenirSSOService.submitTransfer(
        ApiDevenirSubmitParamss(
            user.employeeId,
            user.employerId,
            transferId,
            user.tpaId,
            amount.toDouble()
        )
    )
}
