/*
 * Stores each non-null user-info value in HomeFragment's static shortUserInfo as a new
 * ShortUserInfo with the same fields; AccountsFragment passes it as the userInfo observer.
 */
package com.zenrador.fismobile.fragment.account

import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.repository.model.user.ShortUserInfo

object UserInfoCacheUpdater : (ShortUserInfo?) -> Unit {
    override fun invoke(userInfo: ShortUserInfo?) {
        // A null value is ignored, so the cached info from earlier stays in place.
        if (userInfo != null) {
            HomeFragment.shortUserInfo = ShortUserInfo (
                    employeeId = userInfo.employeeId,
                    employerId = userInfo.employerId,
                    innoPartnerIds = userInfo.innoPartnerIds,
                    languagePreference = userInfo.languagePreference,
                    supportedLanguagePreference = userInfo.supportedLanguagePreference,
                    allowChangeDefaultLanguage = userInfo.allowChangeDefaultLanguage,
                    participantAccessRights = userInfo.participantAccessRights,
                    tpaId = userInfo.tpaId,
                    userId = userInfo.userId,
                    smartAccountId = userInfo.smartAccountId,
                    investmentSolutionStates = userInfo.investmentSolutionStates
                )
        }
    }
}
