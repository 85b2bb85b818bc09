package com.zenrador.fismobile.repository.model.signup

/**
 * A user's registration state as the two-factor check sees it: [status] 3 means the account has
 * to be unlocked first ([unlockRequired]); [email] and [phoneNumbers] are where a verification
 * code can be sent (none of them: no code can be sent).
 */
data class RegUserInfo(
    val status: Int,
    val unlockRequired: Boolean?,
    val email: String?,
    val phoneNumbers: List<String>
)
