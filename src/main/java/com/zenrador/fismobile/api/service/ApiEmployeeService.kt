package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiEmployeeService {

    @GET("employee/profile")
    suspend fun profile(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("getAccountData") getAccountData: Boolean
    ): ProfileUser

    @PUT("employee/profile")
    suspend fun updateProfile(
        @Query("deviceId") deviceId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ProfileUpdateRequest
    )

    /**
     * Stores the language the participant chose as the profile's languagePreference.
     */
    @PUT("employee/language")
    suspend fun updateLanguage(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("languagePreference") languagePreference: String
    )

    @DELETE("employee/directdeposit")
    suspend fun deleteDirectDeposit(
        @Query("deviceId") deviceId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    )

    /**
     * The employer's contact details for the participant (notes, phone, web address); the contact
     * us screen shows them.
     */
    @GET("employee/contact")
    suspend fun contact(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): EmployeeContact

    /**
     * Body of updateProfile: the email and the direct-deposit bank numbers, and from the edit
     * profile form the phones and addresses (named as in ProfileUser; null ones are not sent).
     */
    data class ProfileUpdateRequest(
        val email: String,
        val bankAccountNumber: String,
        val bankRoutingNumber: String,
        val emailOnly: Boolean,
        /** The bank of the direct-deposit account, when the withdrawal account form sends one. */
        val bankName: String? = null,
        /** The account's type (CHECKING or SAVINGS), when the form offers the choice. */
        val bankAccountType: String? = null,
        val phone: String? = null,
        val mobileNumber: String? = null,
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zip: String? = null,
        val isShippingAddressSameAsBilling: Boolean? = null,
        val shippingAddressLine1: String? = null,
        val shippingAddressLine2: String? = null,
        val shippingAddressCity: String? = null,
        val shippingAddressState: String? = null,
        val shippingAddressZip: String? = null,
        /** The reimbursement method chosen (ReimbursementMethod's name), when the method step sends one. */
        val reimbursementMethod: String? = null
    )
}
