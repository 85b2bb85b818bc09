package com.zenrador.fismobile.api.model

/**
 * The tax form list entries of reassociated (historical) accounts.
 */
class ReAssociatedTaxFormInfoData {

    data class ReAssociatedTaxFormInfo(
        val accountHolderFormKey: Int
    )
}
