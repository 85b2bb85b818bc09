/*
 * Suspends to fetch SMS campaigns for this device and the user's tpaId.
 */
package app.profile

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun MessageSettingsViewModel.getCampaignsCoroutine(userInfo: UserInfo) =
    smsCampaignProvider.getCampaigns(
        deviceId = DeviceUtils.deviceId(),
        tpaId = userInfo.tpaId
    )
