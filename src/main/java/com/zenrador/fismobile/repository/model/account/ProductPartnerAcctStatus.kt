package com.zenrador.fismobile.repository.model.account

/**
 * Status of an HSA at the product partner, from the account's numeric status code.
 */
enum class ProductPartnerAcctStatus(val code: Int) {
    Active(0),
    Dormant(1),
    Escheated(2),
    ClosedAccount(3),
    FrozenPostNoTran(4),
    FrozenPostNoDebits(5),
    FrozenPostNoChecks(6),
    SuspiciousActivity(7);

    companion object {
        // An unknown code counts as Active.
        fun fromCode(code: Int): ProductPartnerAcctStatus =
            values().firstOrNull { it.code == code } ?: Active
    }
}
