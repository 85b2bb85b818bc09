/*
 * Fetches the authorization text for a repayment of the given amount, sending the device id, the
 * user's three ids and the form's bank account name. The bank account is read from
 * viewModel.payFormState when invoke runs, so it must be set on the form before then.
 */
package app.norvelio

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadAuthTextCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo,
    private val amount: Double
) {
    /**
     * The service text loses one leading and then one trailing quote character.
     */
    suspend operator fun invoke(): String {
        // With no bank account chosen, an empty name is sent rather than failing.
        return viewModel.repaymentProvider.repaymentService
                    .authText(
                        DeviceUtils.getDeviceId(),
                        userInfo.tpaId,
                        userInfo.employerId,
                        userInfo.employeeId,
                        viewModel.payFormState.bankAccount?.bankAccountName ?: "",
                        amount
                    )
                    .removePrefix("\"")
                    .removeSuffix("\"")
    }
}
