/*
 * Fetches notes for one employee id under the current session's username, which is null when no
 * session exists.
 */
package app.signup.coroutines

class EmployeeNotesCoroutine(private val viewModel: EmployerSignupViewModel, private val employeeId: String) {
    suspend operator fun invoke() =
        viewModel.employerProvider.service.employeeNotes(viewModel.parametersProvider.currentSession?.username, employeeId)
}
