package com.zenrador.fismobile.repository.model.user

/**
 * The user info returned by the user-info call, before it is combined with the profile into
 * UserInfo.
 */
data class ShortUserInfo(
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
    val investmentSolutionStates: List<InvestmentSolutionState>
)
