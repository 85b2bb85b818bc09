package com.zenrador.fismobile.api.model

/**
 * The tax form list entries of the current accounts.
 */
class TaxFormInfoData {

    data class TaxFormInfo(
        val accountHolderFormKey: Int
    )
}
