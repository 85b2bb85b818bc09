/*
 * Fetches the account's contributions using the device ID and the user's identifiers, newest
 * first. A null provider response becomes an empty list.
 */
package app.contribution2

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.extensions.DeviceUtils

suspend fun ContributionPreviewVM.loadContributions(userInfo: UserInfo, account: Account) =
    contributionsProvider
        .getContributions(
            deviceId = DeviceUtils.getDeviceId(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            accountKey = account.flexKey
        )
        ?.sortedWith(ContributionDateComparator())
        ?: emptyList()
