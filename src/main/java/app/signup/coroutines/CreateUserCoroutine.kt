/*
 * Registers a new user by running the login service handshake for the entered user id and then
 * sending a create request. The form fields and CREATE_USER analyze parameters (device id, device
 * info and channel) go into CreateUserParams, which toApiCreateUserParams converts before the
 * provider's createUser call. The handshake completes before the create request, and an exception
 * from either call propagates to the caller.
 */
package app.signup.coroutines

import app.extensions.ApiConstants
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class CreateUserCoroutine(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        val userId = viewModel.formState.userIdValidation.text ?: ""
        // The handshake uses the id exactly as typed, without trimming or lowercasing.
        viewModel.loginService.performHandshake(userId)

        val form = viewModel.formState
        val employeeId = form.answerInput.value.get()
        val firstName = form.firstNameInput.text ?: ""
        val lastName = form.lastNameInput.text ?: ""
        val birthDate = form.birthDateInput.text ?: ""
        val email = form.confirmInput.text ?: ""
        val zipCode = form.zipCodeInput.text ?: ""
        // Phone: plain digits while the phone field is editable (passwordEnabled: typed here, not
        // prefilled), otherwise a "***-***-" masked form with the last four digits
        val rawPhone = form.answerRules.value.get() ?: ""
        // Example: "555-123-4567" becomes "5551234567" when editable and "***-***-4567" otherwise;
        // with fewer than four digits, all of them follow the prefix.
        val phone = if (form.passwordEnabled.get() && rawPhone.isNotEmpty()) {
            rawPhone.filter { it.isDigit() }
        } else if (rawPhone.isNotEmpty()) {
            "***-***-" + rawPhone.filter { it.isDigit() }.takeLast(4)
        } else {
            ""
        }
        val password = form.passwordValidation.text ?: ""
        // The login sent with the new user is the same string used for the handshake.
        val login = userId
        val provider = viewModel.parametersProvider
        val analyzeParams = AnalyzeParams(
            AnalyzeRequestType.CREATE_USER.type,
            provider.deviceId(),
            provider.deviceInfo,
            ApiConstants.CHANNEL
        )

        viewModel.provider.service.createUser(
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
