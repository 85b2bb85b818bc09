package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.account.Account
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Full details of one dependent. Gender, relationship and status are numeric codes, turned into
 * enums with the fromInt lookups. Passed to the edit screen in navigation arguments, hence
 * Parcelable.
 */
@Parcelize
data class DependentDetails(
    val dependentID: String? = null,
    val firstName: String? = null,
    val middleInitial: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val gender: Int? = null,
    val relationship: Int? = null,
    val dependentStatus: Int? = null,
    val employerId: String? = null,
    val employerName: String? = null,
    val phone: String? = null,
    val eligibilityDate: Date? = null,
    val terminationDate: Date? = null,
    val cardIssued: Boolean = false,
    val allowIssueNewCard: Boolean = false,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    /** Whether the dependent's card carries their own name, and whether it was deactivated. */
    val cardEmbossedName: Boolean = false,
    val cardDeactivated: Boolean = false,
    /** The ids (flexAccountId) of the participant's accounts the dependent is linked to, as the server sends them. */
    val linkedAccountIds: List<String>? = null,
    /** Those accounts, as the participant's accounts list has them (filled by DependentRepository). */
    val linkedAccounts: List<Account>? = null
) : Parcelable
