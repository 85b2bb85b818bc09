/*
 * A beneficiary record that carries only its nullable type code.
 */
package com.zenrador.fismobile.repository.model.account

data class OldViewBeneficiaries(
    val beneficiaryTypeCde: Int?
)
