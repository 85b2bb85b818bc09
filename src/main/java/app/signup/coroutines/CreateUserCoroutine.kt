package app.signup.coroutines

import app.extensions.ApiConstants
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class CreateUserCoroutine(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        val userId = viewModel.formState.userIdInput.value
        // Handshake uses the raw form user id, which is also sent as login.
        viewModel.loginService.handshake(userId)

        val form = viewModel.formState
        val employeeId = form.employeeId.get()
        val firstName = form.firstNameInput.value
        val lastName = form.lastNameInput.value
        val birthDate = form.birthDateInput.value
        val email = form.emailInput.value
        val zipCode = form.zipCodeInput.value
        // Phone: plain digits when showFullPhone is set, otherwise a "***-***-" masked form
        val rawPhone = form.phoneInput.text.get() ?: ""
        // Both branches need non-empty phone text, so empty input sends "".
        val phone = if (form.showFullPhone.get() && rawPhone.isNotEmpty()) {
            // Only digits are kept, e.g. "(555) 123-4567" becomes "5551234567".
            form.phoneInput.value.filter { it.isDigit() }
        } else if (rawPhone.isNotEmpty()) {
            "***-***-" + fi.p_2.v1(fi.p_2.x1(rawPhone.filter { it.isDigit() })).toString()
        } else {
            ""
        }
        val password = form.passwordInput.value
        val login = form.userIdInput.value
        val provider = viewModel.parametersProvider
        // Tags the request as CREATE_USER with this device's id, info and channel.
        val analyzeParams = AnalyzeParams(
            AnalyzeRequestType.CREATE_USER.type,
            provider.getDeviceId(),
            provider.deviceInfo,
            ApiConstants.CHANNEL
        )

        viewModel.flowProvider.service.createUser(
            CreateUserParams(
                analyzeParams,
                employeeId,
                firstName,
                lastName,
                birthDate,
                email,
                zipCode,
                phone,
                password,
                login
            ).toApiCreateUserParams()
        )
    }
}
