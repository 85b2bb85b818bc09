/*
 * Searches for an employee by the given personal details through the employer provider, adding the
 * current session's username, which is null without a session, between birthDate and zipCode.
 */
package app.signup.coroutines

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams

/**
 * All search fields are passed on as given, with no trimming or checks here.
 */
class SearchEmployeeCoroutine(
    private val viewModel: EmployerSignupViewModel,
    private val firstName: String,
    private val lastName: String,
    private val birthDate: String,
    private val zipCode: String,
    private val phoneNumber: String,
    private val taxId: String
) {
    suspend operator fun invoke() = viewModel.employerProvider.searchEmployee(
        SearchEmployeeParams(
            firstName,
            lastName,
            birthDate,
            viewModel.parametersProvider.currentSession?.username,
            zipCode,
            phoneNumber,
            taxId
        )
    )
}
