package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bank account that external HSA contributions can come from. It travels in navigation
 * arguments, hence Parcelable.
 */
@Parcelize
data class HsaContributionAccount(
    val nickname: String?,
    val bankName: String?,
    /** The bank's data partner id, sent as bankId when the account is validated. */
    val dataPartnerId: String? = null,
    /** The account's id, sent as bankAccountId when the account is validated. */
    val key: Long = 0
) : Parcelable
