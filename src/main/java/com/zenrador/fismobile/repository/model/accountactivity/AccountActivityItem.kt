package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One entry of the account activity list: a claim, expense, card transaction, deposit, etc.
 * [type] selects which of the detail parts are filled.
 */
@Parcelize
data class AccountActivityItem(
    val id: String,
    val type: AccountActivityItemType,
    val typeDesc: String?,
    val status: AccountActivityStatus,
    val statusDescription: String?,
    val customDescription: String?,
    val description: String?,
    val transactionDate: Date?,
    val settlementDate: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val sortedDisplayDate: Date?,
    val providerName: String?,
    val renderingProvider: String?,
    val claimant: String?,
    val checkNumber: String?,
    val claimId: String?,
    val claimKey: Long,
    val expenseKey: Long,
    val transactionKey: String?,
    val seqNumber: Long,
    val setlSeqNum: Long,
    val serviceCode: String?,
    val serviceCodeDescription: String?,
    val patientAccountNum: String?,
    val trackingNum: String?,
    val ilaCategoryDescriptions: String?,
    val txnOverDistAmt: Double?,
    val amounts: AccountActivityAmounts,
    val reasons: AccountActivityReasons,
    val taxData: AccountActivityTaxData?,
    val depositDetails: DepositDetails?,
    val adjudicationDetails: AdjudicationDetails?,
    val reimbursementDetails: List<ReimbursementDetails>?,
    val expenseDetails: List<ExpenseDetails>?,
    val hasExpenseDetails: Boolean,
    val transactionDetails: AccountActivityTransactionDetails?,
    val hsaBillPayInfo: HsaBillPayInfo?,
    val hsaTransactionDetail: HsaTransactionDetail?,
    val receipts: List<ReceiptItem>?,
    val accounts: List<AccountActivityItemAccount>,
    val attachReceiptAvailable: Boolean,
    val isMarkAsPaidAvailable: Boolean,
    val isMarkAsInEligibleAvailable: Boolean,
    val canBeReimbursedWithClaim: Boolean,
    val isActionRequired: Boolean
) : Parcelable {
    /** A claim of the FX claims system (the claims portal opens it by fxClaimId). */
    val isFxClaim: Boolean get() = type == AccountActivityItemType.FX_CLAIM
    /** A claim of the TC claims system (the claims portal opens it by tcClaimId). */
    val isTcClaim: Boolean get() = type == AccountActivityItemType.TC_CLAIM
    /** An expense the member entered (the claims portal opens it by expenseKey). */
    val isMemberExpense: Boolean get() = type == AccountActivityItemType.MEMBER_EXPENSE
}

@Parcelize
data class AccountActivityAmounts(
    val total: Double,
    val billed: Double,
    val allowed: Double,
    val covered: Double,
    val responsibility: Double,
    val outOfPocket: Double,
    val offset: Double,
    val accountsPaid: Double,
    val remainingResponsibility: Double,
    val balanceDue: Double
) : Parcelable

@Parcelize
data class AccountActivityReasons(
    val denial: String?,
    val excluded: String?,
    val pended: String?
) : Parcelable
