/*
 * Suspending extension that asks the SSO service directly for pending transfers, sending the
 * application key and the user's three identifiers.
 */
package app.devenir.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.PendingTransfer
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun AccountViewModel.pendingTransfersCoroutine(user: UserInfo, accountId: String?): List<PendingTransfer>? {
    // accountId is forwarded as given, including null, and the service's result, which may be
    // null, is returned unchanged.
    return devenirRepository.devenirSSOService.pendingTransfers(
        DeviceUtils.applicationKey(),
        user.tpaId,
        user.employerId,
        user.employeeId,
        accountId
    )
}
