package com.zenrador.fismobile.api.model

/**
 * The statement list entries: [StatementsInfo] of the current accounts, [ReAssociatedStatementsInfo]
 * of reassociated (historical) accounts.
 */
class StatementsInfoData {

    data class StatementsInfo(
        val statementHistKey: Int,
        val statementDate: String? = null
    )

    data class ReAssociatedStatementsInfo(
        val statementHistKey: Int?,
        val statementOptions: Int?,
        val statementDate: String? = null
    )
}
