package app.login

import p2.FeatureFlag
import permissions.PermissionFlag
import z9.hasFlag

/**
 * The signed-in participant's feature flags and permissions, read from the access rights of the
 * user the ParametersProvider holds. With no user signed in, everything is off.
 */
class ContributionDataSource(private val parametersProvider: ParametersProvider) {

    fun isEnabled(flag: FeatureFlag): Boolean = parametersProvider.userInfo?.hasAccessRight(flag) ?: false

    fun isFeatureEnabled(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun hasFeature(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun hasPermission(flag: PermissionFlag): Boolean =
        parametersProvider.userInfo?.participantAccessRights?.hasFlag(flag) ?: false
}
