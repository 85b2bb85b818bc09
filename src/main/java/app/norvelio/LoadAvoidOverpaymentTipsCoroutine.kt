/*
 * Fetches the avoid-overpayment tips for the user from the repayment service and turns the result
 * into text with toString(). Unlike the auth and confirmation loaders, no quote characters are
 * stripped.
 */
package app.norvelio

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadAvoidOverpaymentTipsCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo
) {
    /**
     * As in fetchAccountActivity, exceptions here reach the caller.
     */
    suspend operator fun invoke(): String {
        return viewModel.repaymentProvider.repaymentService
            .avoidOverpaymentText(
                DeviceUtils.getDeviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId
            ).toString()
    }
}
