package com.zenrador.fismobile.repository.model.account

/**
 * Bits of an account's planOptions2 flags (Account.planOptions2) the app checks. The server's table
 * of these bits is not in the tree, so the values are this app's own choice: the stand-in server's
 * seed decides which accounts set them.
 */
object PlanOptions2Flags {
    /** Set when the plan does not let the participant link a dependent to the account. */
    const val PreventDepAcctLinkingByParticipant: Long = 1L shl 0
}
