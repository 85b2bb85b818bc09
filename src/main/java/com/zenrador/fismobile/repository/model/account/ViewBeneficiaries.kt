package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A beneficiary of an account; [beneficiaryTypeCde] 1 is a primary beneficiary.
 * [beneficiaryName] may come as "Last,First".
 */
@Parcelize
data class ViewBeneficiaries(
    val beneficiaryTypeCde: Int?,
    val beneficiaryNumber: Int?,
    var percentage: Int?,
    val beneficiaryName: String?,
    val beneficiarySsn: String?,
    val applicantRelation: String?,
    val birthDte: String?,
    val addr1: String?,
    val addr2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val lastUpdateDte: Date?
) : Parcelable
