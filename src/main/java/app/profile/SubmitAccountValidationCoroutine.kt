package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal suspend fun AccountValidationViewModel.submitAccountValidationCoroutine(userInfo: UserInfo): String {
    // Locale.US keeps the decimal separator a dot whatever the device locale, so 1.5 is sent as
    // "1.50", never "1,50".
    with(amounts) {
        return employeeService.employeeApiServiceGateway.validateProfile(
            pan = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            depositAmount1 = String.format(
                Locale.US,
                "%.2f",
                contributionAmount.value.get()
            ), // "100.00" instead of "100"
            depositAmount2 = String.format(Locale.US, "%.2f", employerAmount.value.get()),
            depositAmount3 = String.format(Locale.US, "%.2f", totalAmount.value.get())
        )
    }
}

/**
 * The submit block the account validation binding hands to the view model's summary event when
 * the screen has no HSA account: validates the direct-deposit account.
 */
class SubmitAccountValidationCoroutine(private val viewModel: AccountValidationViewModel) : suspend (UserInfo, CoroutineScope) -> String? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): String =
        viewModel.submitAccountValidationCoroutine(userInfo)
}
