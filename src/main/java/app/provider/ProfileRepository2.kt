/*
 * Reads and updates the participant's profile through the employee service, building the update
 * request either from separate fields or from a ready one. The language change and the
 * direct-deposit removal each send their write and then read the profile afresh with account data.
 * Callers therefore get the profile as the server holds it after the change. The gateway is
 * exposed to callers but no method here uses it.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The participant's own profile (DebugMetadata name EmployeeProvider). Reads and updates go through
 * the employee service; the gateway, used directly by the account validation screen, validates the
 * direct-deposit account.
 */
class ProfileRepository2(
    private val employeeService: ApiEmployeeService,
    val employeeApiServiceGateway: EmployeeApiServiceGateway
) {

    suspend fun getProfile(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        getAccountData: Boolean
    ): ProfileUser = employeeService.profile(deviceId, tpaId, employerId, employeeId, getAccountData)

    suspend fun getContact(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): EmployeeContact = employeeService.contact(deviceId, tpaId, employerId, employeeId)

    /**
     * Makes the same request as getProfile with the same arguments.
     */
    suspend fun fetchProfile(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        getAccountData: Boolean
    ): ProfileUser = getProfile(deviceId, tpaId, employerId, employeeId, getAccountData)

    /**
     * bankName, bankAccountType and reimbursementMethod default to null when omitted and are sent
     * in the request that way.
     */
    suspend fun updateProfile(
        deviceId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        email: String,
        bankAccountNumber: String,
        bankRoutingNumber: String,
        emailOnly: Boolean,
        bankName: String? = null,
        bankAccountType: String? = null,
        reimbursementMethod: String? = null
    ) {
        // The first six request fields are passed by position, so their order must match
        // ProfileUpdateRequest's constructor. reimbursementMethod is passed by name and does not
        // depend on its position.
        employeeService.updateProfile(
            deviceId,
            pan,
            tpaId,
            employerId,
            employeeId,
            ApiEmployeeService.ProfileUpdateRequest(email, bankAccountNumber, bankRoutingNumber, emailOnly, bankName, bankAccountType, reimbursementMethod = reimbursementMethod)
        )
    }

    /** Sends [request] as the profile update. */
    suspend fun updateProfile(deviceId: String, pan: String, tpaId: String, employerId: String, employeeId: String,
        request: ApiEmployeeService.ProfileUpdateRequest) =
        employeeService.updateProfile(deviceId, pan, tpaId, employerId, employeeId, request)

    /**
     * Stores languagePreference on the profile, then returns the profile as it stands afterwards.
     */
    suspend fun updateLanguage(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        languagePreference: String
    ): ProfileUser {
        // The write completes before the read starts; if it throws, no profile is fetched.
        employeeService.updateLanguage(deviceId, tpaId, employerId, employeeId, languagePreference)
        // Always asks for account data, whatever the caller used before.
        return getProfile(deviceId, tpaId, employerId, employeeId, true)
    }

    /**
     * Removes the direct-deposit account, then returns the profile as it stands afterwards.
     */
    suspend fun deleteDirectDeposit(
        deviceId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): ProfileUser {
        // pan is needed for the delete only; the read that follows does not take it.
        employeeService.deleteDirectDeposit(deviceId, pan, tpaId, employerId, employeeId)
        return getProfile(deviceId, tpaId, employerId, employeeId, true)
    }
}
