/*
 * Loads the user's balance alert, but only when the NorveLio feature flag is on for the
 * participant. A loaded alert also updates viewModel.balanceDue; when the flag is off, null is
 * returned and balanceDue keeps its earlier value.
 */
package app.norvelio

import app.extensions.DeviceUtils
import features.FeatureFlag
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadBalanceAlertCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo
) {
    suspend operator fun invoke(): BalanceAlert? {
        if (!viewModel.participant.isFeatureEnabled(FeatureFlag.NorveLio)) return null

        return viewModel.repaymentProvider
            .getBalanceAlert(
                DeviceUtils.getDeviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            ).also {
                viewModel.balanceDue = it.balanceDue
            }
    }
}
