/*
 * Asks the receipt service's provider for parameters for the persisted receipt, sending the device
 * id and the user's tpaId, employerId and employeeId.
 */
package claim.receipt

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ClaimReceiptViewModel.`loadImage`(
    userInfo: UserInfo,
) = receiptService.provider.fetchParameters(
        deviceId = DeviceUtils.getDeviceId(),
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        receiptId = persistedReceiptId)
