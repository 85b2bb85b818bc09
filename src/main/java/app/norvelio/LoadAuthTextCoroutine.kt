package app.norvelio

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import fi.o_2

class LoadAuthTextCoroutine(
    private val viewModel: NorveLioViewModel,
    private val userInfo: UserInfo,
    private val amount: Double
) {
    /**
     * The service text is passed through o_2.c1 and then o_2.d1, each given the quote character.
     */
    suspend operator fun invoke(): String {
        return o_2.d1(
            "\"",
            o_2.c1(
                "\"",
                viewModel.repaymentProvider.repaymentService
                    .authText(
                        DeviceUtils.getDeviceId(),
                        userInfo.tpaId,
                        userInfo.employerId,
                        userInfo.employeeId,
                        viewModel.payFormState.bankAccount?.bankAccountName ?: "",
                        amount
                    )
            )
        )
    }
}
