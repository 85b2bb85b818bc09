package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.user.InvestmentSolutionState

/**
 * The user-info response: the user's ids, access rights, partner ids and language settings.
 */
data class ApiShortUserInfo(
    val employeeId: String?,
    val employerId: String?,
    val tpaId: String?,
    val userId: String?,
    val smartAccountId: String?,
    val participantAccessRights: Long,
    val innoPartnerIds: List<String>?,
    val languagePreference: String?,
    val supportedLanguagePreference: List<String>?,
    val allowChangeDefaultLanguage: Boolean?,
    val investmentSolutionStates: List<InvestmentSolutionState>?
)
