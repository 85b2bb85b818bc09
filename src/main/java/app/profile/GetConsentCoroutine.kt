/*
 * Suspends to fetch this device's consent record for one campaign under the user's tpaId.
 */
package app.profile

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun MessageSettingsViewModel.getConsentCoroutine(
    userInfo: UserInfo,
    campaignId: String
) =
    smsCampaignProvider.getConsent(
        deviceId = DeviceUtils.deviceId(),
        tpaId = userInfo.tpaId,
        campaignId = campaignId
    )
