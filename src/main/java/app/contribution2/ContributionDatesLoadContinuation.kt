/*
 * Loads the account's date bounds for a product partner. dateBounds is cleared before any error
 * propagates, so a failure never leaves stale bounds behind.
 */
package app.contribution2

import app.extensions.DeviceUtils

suspend fun ContributionPreviewVM.loadContributionDates(productPartner: String?) {
    // A null or blank partner fails at once, without calling the provider.
    if (productPartner.isNullOrBlank()) {
        dateBounds = null
        throw IllegalArgumentException("Unknown Product Partner")
    }

    try {
        dateBounds = contributionsProvider.getAccountDateBounds(deviceId = DeviceUtils.getDeviceId(), productPartner)
    } catch (e: Exception) {
        dateBounds = null
        throw e
    }
}
