/*
 * An account's portfolio balance together with its list of investments.
 */
package com.zenrador.fismobile.repository.model.account

data class InvestmentDetails(
    val portfolioBalance: Double,
    val investments: List<Investment>
)
