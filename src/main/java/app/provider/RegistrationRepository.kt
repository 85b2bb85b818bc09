package app.provider

import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse

/**
 * Sign-up requests. Callers also reach the service directly for the administrator options, the
 * employer notes and the creation of the user.
 */
class RegistrationRepository(val service: ApiRegistrationService) {

    suspend fun searchEmployee(params: SearchEmployeeParams): SearchEmployeeResponse =
        service.searchEmployee(params)

    /** The names of the employers the user may pick from, narrowed by [employerName] ("" for all). */
    suspend fun getEmployers(userId: String?, employerName: String?): List<String> =
        service.employers(userId, employerName)

    /** The registration state of [userId] and where a verification code can be sent. */
    suspend fun getRegisteredUserInfo(userId: String?): RegUserInfo =
        service.userInfo(userId)

    /**
     * Sends a sign-up verification code for the employee ([employerId], [employeeId]) by [method]
     * ("EMAIL" or "SMS") to [destination], one of the contacts the search returned.
     */
    suspend fun sendCode(employerId: String?, employeeId: String?, method: String, destination: String): RegistrationSendCodeResponse =
        service.sendCode(employerId, employeeId, method, destination)

    /** Checks the sign-up verification [code] the employee received. */
    suspend fun validateCode(employerId: String?, employeeId: String?, code: String): RegistrationValidationResponse =
        service.validateCode(employerId, employeeId, code)
}
