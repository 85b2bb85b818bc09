/*
 * Reads admin options for the current session's username, and looks up employers matching
 * employerName only when tpaOption grants AllowSelEmployerByNameInRegistration.
 */
package app.signup.coroutines

import com.zenrador.fismobile.repository.model.signup.EmployersModel
import com.zenrador.fismobile.repository.model.signup.TpaOption

class LoadEmployersCoroutine(private val viewModel: EmployerSignupViewModel, private val employerName: String) {
    suspend operator fun invoke(): EmployersModel {
        val adminOptions = viewModel.employerProvider.service.adminOptions(viewModel.parametersProvider.currentSession?.username)
        // A null tpaOption is checked as 0L.
        if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(adminOptions.tpaOption ?: 0L)) {
            return EmployersModel(true, viewModel.employerProvider.getEmployers(viewModel.parametersProvider.currentSession?.username, employerName))
        }

        // Without that right, the model carries false and no employer lookup is made.
        return EmployersModel(false)
    }
}
