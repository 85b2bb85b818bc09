package com.zenrador.fismobile.repository.model.account

/**
 * Bits of an account's internalFlexAcctOptions (Account.internalFlexAcctOptions) the app checks.
 * The server's table of these bits is not in the tree, so the values are this app's own choice:
 * the stand-in server's seed decides which accounts set them.
 */
enum class InternalFlexAcctOptions(val code: Long) {
    /** Set when reimbursements of this account are paid to the provider. */
    InternalFlexAcctOptionsAutoPayProvider(1L shl 0)
}
