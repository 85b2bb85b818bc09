/*
 * One holding of an account's investments, with its name and market value.
 */
package com.zenrador.fismobile.repository.model.account

data class Investment(
    val name: String,
    val marketValue: Double
)
