package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import java.util.Date

/**
 * The signed-in participant's profile. Every field has a default, so ProfileUser() gives a blank
 * user the screens can bind before the real one loads.
 */
data class ProfileUser(
    val firstName: String = "",
    val middleInitial: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val gender: GenderEnum = GenderEnum.UNSPECIFIED,
    val languagePreference: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val mobileNumber: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val isShippingAddressSameAsBilling: Boolean = false,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val bankName: String? = null,
    val bankAccountType: AccountType? = null,
    val bankAccountNumber: String? = null,
    val bankRoutingNumber: String? = null,
    val bankAccountNumberLastDigits: String = "",
    val bankRoutingNumberLastDigits: String = "",
    val bankAcctValStatus: BankAccountValidationStatus? = null,
    val bankAcctValStatusDesc: String? = null,
    /** How claims are paid out to the participant; null when the server gives none. */
    val reimbursementMethod: ReimbursementMethod? = null,
    /** The reimbursement methods the participant may choose from. */
    val reimbursementMethodList: List<ReimbursementMethod> = emptyList()
) {
    /** Claims are paid out to the participant's bank account. */
    fun isDirectDeposit(): Boolean = reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT
}
