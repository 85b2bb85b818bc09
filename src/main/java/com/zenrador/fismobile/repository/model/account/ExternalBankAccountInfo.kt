package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bank account outside the plan linked to an account; status code 1 means active.
 */
@Parcelize
data class ExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int,
    val bankAcctTypeCdeEnumeration: Int,
    val extBankAcctKey: Long,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val bankAcctNickName: String?,
    val bankAccountName: String?,
    val dataPartnerId: String?,
    val confirmDte: String?,
    val tpaId: String?
) : Parcelable
