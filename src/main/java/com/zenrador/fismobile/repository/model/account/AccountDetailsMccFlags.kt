package com.zenrador.fismobile.repository.model.account

/**
 * Bits of an account's mccFlags (Account.mccFlags) the app checks. The server's table of these bits
 * is not in the tree, so the values are this app's own choice: the stand-in server's seed decides
 * which accounts set them.
 */
enum class AccountDetailsMccFlags(val code: Long) {
    /** Set when card claims cross over to this account: the auto-payment screen shows it opted in. */
    MccFlagsClaimsCrossover(1L shl 0)
}
