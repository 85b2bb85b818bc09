package app.login

import features.FeatureFlag

/**
 * The signed-in participant's feature flags, read from the access rights of the
 * user the ParametersProvider holds. With no user signed in, everything is off.
 */
class ContributionDataSource(private val parametersProvider: ParametersProvider) {

    fun isEnabled(flag: FeatureFlag): Boolean = runCatching { parametersProvider.userInfo.hasAccessRight(flag) }.getOrDefault(false)

    fun isFeatureEnabled(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun hasFeature(flag: FeatureFlag): Boolean = isEnabled(flag)
}
