package app.provider

import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse

/**
 * Sign-up requests. Callers also reach the service directly for the administrator options, the
 * employer notes and the creation of the user.
 */
class RegistrationRepository(val service: ApiRegistrationService) {

    suspend fun searchEmployee(params: SearchEmployeeParams): SearchEmployeeResponse =
        service.searchEmployee(params)
}
