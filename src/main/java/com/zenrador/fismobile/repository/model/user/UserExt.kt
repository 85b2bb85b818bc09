package com.zenrador.fismobile.repository.model.user

import com.zenrador.fismobile.api.model.ApiInnoPartner
import com.zenrador.fismobile.api.model.ApiShortUserInfo

/**
 * User model extensions to convert Api models to Repository models.
 */
fun ApiInnoPartner.toInnoPartnerList(): InnoPartnerResponseItem {
    return InnoPartnerResponseItem(
        innoPartnerKey = innoPartnerKey,
        innoPartnerName = innoPartnerName
    )
}

/**
 * A missing list of investment solution states becomes an empty list.
 */
fun ApiShortUserInfo.toShortUserInfo(): ShortUserInfo {
    return ShortUserInfo(
        employeeId = employeeId,
        employerId = employerId,
        tpaId = tpaId,
        userId = userId,
        smartAccountId = smartAccountId,
        participantAccessRights = participantAccessRights,
        innoPartnerIds = innoPartnerIds,
        languagePreference = languagePreference,
        supportedLanguagePreference = supportedLanguagePreference,
        allowChangeDefaultLanguage = allowChangeDefaultLanguage,
        investmentSolutionStates = investmentSolutionStates.orEmpty()
    )
}
