/*
 * Maps one server activity record into an AccountActivityItem in a single stateless pass. Missing
 * amounts and keys become zero, and each nested block becomes its model type or stays null when
 * absent. The id, type, status, display date and action flags are derived from the raw fields.
 * AccountActivityRepository calls it for each record, passing all the user's accounts from
 * getAccountActivity and just the queried account from fetchHistorical.
 */
package repositories

import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityAmounts
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityReasons
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import java.util.Date

/**
 * [TypeCode] and [StatusCode] are the ordinals of AccountActivityItemType and
 * AccountActivityStatus (UNKNOWN when out of range). [Actions] is a set of bits: 1 attach a
 * receipt, 2 mark as paid, 4 mark as ineligible, 8 reimburse with a claim, 16 action required.
 * The item's accounts are those of [accounts] whose flexKey is [FlexAcctKey].
 */
internal fun ApiEmployeeActivity.toAccountActivityItem(accounts: List<Account>): AccountActivityItem {
    // A null Actions counts as no bits, so all five flags at the end come out false. Each bit is
    // tested on its own: Actions = 9 (1 + 8) enables attaching a receipt and reimbursing with a
    // claim, and leaves the other three flags false.
    val actions = Actions ?: 0
    // The id is the first present of TransactionKey, ClaimId, then ClaimKey, ExpenseKey or
    // SeqNumber as text; only ExpenseKey = 77 gives "77", and none gives an empty string. A null
    // TypeCode or StatusCode becomes -1, so getOrNull yields UNKNOWN, as does any code past the
    // last ordinal. DisplayStatus wins over Status, and sortedDisplayDate falls back to
    // ServiceStartDate. Missing keys become 0, so a zero key also means absent.
    return AccountActivityItem(
        id = TransactionKey ?: ClaimId ?: (ClaimKey ?: ExpenseKey ?: SeqNumber)?.toString().orEmpty(),
        type = AccountActivityItemType.values().getOrNull(TypeCode ?: -1) ?: AccountActivityItemType.UNKNOWN,
        typeDesc = Type,
        status = AccountActivityStatus.values().getOrNull(StatusCode ?: -1) ?: AccountActivityStatus.UNKNOWN,
        statusDescription = DisplayStatus ?: Status,
        customDescription = CustomDescription,
        description = Description,
        transactionDate = Date,
        settlementDate = SettlementDate,
        serviceStartDate = ServiceStartDate,
        serviceEndDate = ServiceEndDate,
        sortedDisplayDate = Date ?: ServiceStartDate,
        providerName = Provider,
        renderingProvider = RenderingProvider,
        claimant = Claimant,
        checkNumber = CheckNumber,
        claimId = ClaimId,
        claimKey = ClaimKey ?: 0L,
        expenseKey = ExpenseKey ?: 0L,
        transactionKey = TransactionKey,
        seqNumber = SeqNumber ?: 0L,
        setlSeqNum = SetlSeqNum ?: 0L,
        serviceCode = ServiceCategoryCode,
        serviceCodeDescription = ServiceCategoryName,
        patientAccountNum = PatientAccountNumber,
        trackingNum = TrackingNumber,
        ilaCategoryDescriptions = IlaCategoryDescription,
        txnOverDistAmt = TxnOverDistAmt,
        amounts = AccountActivityAmounts(
            total = Amount ?: 0.0,
            billed = BilledAmount ?: 0.0,
            allowed = AllowedAmount ?: 0.0,
            covered = CoveredAmount ?: 0.0,
            responsibility = ResponsibilityAmount ?: 0.0,
            outOfPocket = OutOfPocketAmount ?: 0.0,
            offset = OffsetAmount ?: 0.0,
            accountsPaid = AccountsPaidAmount ?: 0.0,
            remainingResponsibility = RemainingResponsibilityAmount ?: 0.0,
            balanceDue = BalanceDue ?: 0.0
        ),
        reasons = AccountActivityReasons(DenialReason, ExcludedReason, PendedReason),
        taxData = if (PreTaxAmt != null || PostTaxAmt != null || TaxYear != null) {
            // Tax data exists only when at least one of the three fields is sent; missing amounts
            // then become 0.0 and TaxYear may stay null.
            AccountActivityTaxData(PreTaxAmt ?: 0.0, PostTaxAmt ?: 0.0, TaxYear)
        } else null,
        depositDetails = DepositDetails?.let {
            // No deposit block gives null; otherwise the applied and forfeited amounts default to
            // 0.0.
            DepositDetails(it.AppliedAmount ?: 0.0, it.ForfeitedAmount ?: 0.0)
        },
        adjudicationDetails = ClaimAdjudicationDetails?.let {
            // Each adjudication amount defaults to 0.0, so a missing amount reads the same as a
            // zero one.
            AdjudicationDetails(
                pended = it.PendedAmount ?: 0.0,
                denied = it.DeniedAmount ?: 0.0,
                excluded = it.ExcludedAmount ?: 0.0,
                eligible = it.EligibleAmount ?: 0.0,
                deductible = it.DeductibleAmount ?: 0.0,
                offset = it.OffsetAmount ?: 0.0,
                onHold = it.OnHoldAmount ?: 0.0,
                lowFunds = it.LowFundsAmount ?: 0.0,
                approved = it.ApprovedAmount ?: 0.0
            )
        },
        reimbursementDetails = ReimbursementDetails?.map {
            // One entry per reimbursement line, in the server's order, and a null list stays null.
            // Only claimLine and amount get defaults; the other fields pass through as sent.
            ReimbursementDetails(
                claimLine = it.ClaimLine ?: 0,
                amount = it.Amount ?: 0.0,
                previouslyPaidAmount = it.PreviouslyPaidAmount,
                paidTo = it.PaidTo,
                payoutMethod = it.PayoutMethod,
                paymentId = it.PaymentId,
                checkNumber = it.CheckNumber,
                date = it.Date,
                checkClearedDate = it.CheckClearedDate
            )
        },
        expenseDetails = ExpensesDetails?.map {
            // eClaimUiStatus is always null from this mapping. An empty ExpensesDetails list gives
            // an empty expenseDetails but hasExpenseDetails false, the same flag a null list
            // gives.
            ExpenseDetails(
                expenseKey = it.ExpenseKey ?: 0L,
                claimLine = it.ClaimLine ?: 0,
                originCde = it.OriginCde ?: 0,
                eClaimUiStatus = null,
                providerChargedAmount = it.ProviderChargedAmount ?: 0.0,
                allowedAmount = it.AllowedAmount ?: 0.0,
                coveredAmount = it.CoveredAmount ?: 0.0,
                totalResponsibilityAmount = it.TotalResponsibilityAmount ?: 0.0,
                outOfPocketAmount = it.OutOfPocketAmount ?: 0.0,
                offsetAmount = it.OffsetAmount ?: 0.0,
                benefitAmount = it.BenefitAmount ?: 0.0
            )
        },
        hasExpenseDetails = !ExpensesDetails.isNullOrEmpty(),
        transactionDetails = CardTransactionDetails?.let {
            // Only approvedAmount defaults to 0.0; ineligibleAmount and postedAmount pass through
            // unchanged.
            AccountActivityTransactionDetails(
                transactionKey = it.TransactionKey,
                merchantName = it.MerchantName,
                merchantType = it.MerchantType,
                approvedAmount = it.ApprovedAmount ?: 0.0,
                ineligibleAmount = it.IneligibleAmount,
                postedAmount = it.PostedAmount
            )
        },
        hsaBillPayInfo = HSABillPayInfo?.let {
            // The four bill pay fields go in by position, so their order must match the
            // constructor's.
            HsaBillPayInfo(it.HsaBillPayTransactionType, it.NextPaymentDate, it.ErrorDescription, it.Memo)
        },
        hsaTransactionDetail = HSATransactionDetail?.let {
            // A receipt without an upload date gets Date(0). The item's accounts are the passed
            // accounts whose flexKey equals FlexAcctKey, each reduced to its displayHeader; when
            // none match, the list is empty.
            HsaTransactionDetail(it.HsaTransactionType, it.TransactionType)
        },
        receipts = ReceiptsDetails?.map { ReceiptItem(it.UploadDate ?: Date(0), it.FileKey) },
        accounts = accounts.filter { it.flexKey == FlexAcctKey }.map { AccountActivityItemAccount(it.displayHeader) },
        attachReceiptAvailable = actions and 1 != 0,
        isMarkAsPaidAvailable = actions and 2 != 0,
        isMarkAsInEligibleAvailable = actions and 4 != 0,
        canBeReimbursedWithClaim = actions and 8 != 0,
        isActionRequired = actions and 16 != 0
    )
}
