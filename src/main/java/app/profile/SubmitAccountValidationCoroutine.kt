package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

internal suspend fun AccountValidationViewModel.submitAccountValidationCoroutine(userInfo: UserInfo): Any? {
    // Locale.US keeps the decimal separator a dot whatever the device locale, so 1.5 is sent as
    // "1.50", never "1,50".
    with(formValues) {
        return profileRepository.employeeApiServiceGateway.validateProfile(
            pan = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            depositAmount1 = String.format(
                Locale.US,
                "%.2f",
                amount1.value
            ), // "100.00" instead of "100"
            depositAmount2 = String.format(Locale.US, "%.2f", amount2.value),
            depositAmount3 = String.format(Locale.US, "%.2f", amount3.value)
        )
    }
}
