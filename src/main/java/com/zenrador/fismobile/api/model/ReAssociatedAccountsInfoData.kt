package com.zenrador.fismobile.api.model

/**
 * The reassociated (historical) accounts of the user, one entry a plan year.
 */
class ReAssociatedAccountsInfoData {

    /**
     * The plan year dates are yyyy-MM-dd text; flexAcctType is the account's type (e.g. HSA).
     */
    data class ReAssociatedAccountsInfo(
        val tpaId: String?,
        val emprId: String?,
        val participantId: String?,
        val flexAcctId: String?,
        val planYrStartDte: String?,
        val planYrEndDte: String?,
        val flexAcctType: String? = null
    )
}
