/*
 * Turns an AccountActivityItem into titled sections of label/value rows for its details view, and
 * also derives the item's status text, status colour and provider/date line. buildDetailsSections
 * picks a layout from the ordinal of the item's type. It keys each row by a string resource id and
 * fills it through the shared helpers formatAmount, formatAmountOrNull, formatDate, getTaxDetails,
 * buildAdjudicationDetails and buildDepositDetails. A null row value marks a missing field, and
 * buildAdjudicationDetails and buildDepositDetails return null instead of a section when there is
 * nothing to show. When an item carries no usable description, status text falls back through
 * toViewStatus and then getStatusKey. All methods are static and share no state, so they can be
 * called in any order.
 */
package app.account;

import kotlin.Pair;
import android.annotation.SuppressLint;
import android.content.Context;

import app.common.DateFormats;
import app.coroutines.CoroutineScopeUtils;
import app.format.AmountFormatsKt;
import app.measurement.AppUtils;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection;
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails;
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail;
import com.flex.fismobile.R;



import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.extensions.LocalizedStrings;

public final class AccountActivityDetailsKt {

    /**
     * Returns the sections for one item. The case labels are ordinals of AccountActivityItemType,
     * so adding or reordering constants in that enum silently moves item types to a different
     * layout. An ordinal with no matching case leaves the initial value EmptyList.INSTANCE as the result.
     * context is read only in the ordinal-4 branch, to resolve the per-line status labels.
     */
    public static final List<DetailsSection> buildDetailsSections(AccountActivityItem item, Context context) {
        List listOfMixedSections = EmptyList.INSTANCE;
        switch (item.getType().ordinal()) {
            case 7: {
                // There are two slots: the main rows and the adjudication section. The second slot
                // holds null when buildAdjudicationDetails finds every amount zero or missing.
                SingleDetails[] detailsSectionArr = new SingleDetails[2];
                Pair[] pairArr = new Pair[10];
                pairArr[0] = TuplesKt.to(R.string.aai_details_account, item.getCustomDescription());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_transaction, formatDate(item.getTransactionDate()));
                // getResponsibilityAmount returns the approved card amount for CARD_TRANSACTION
                // items and the item's responsibility amount for every other type.
                pairArr[2] = TuplesKt.to(R.string.aai_details_amount, formatAmount(getResponsibilityAmount(item)));
                HsaTransactionDetail hsaTransactionDetail = item.getHsaTransactionDetail();
                // The IRS reporting row reads the HSA transaction type and the type row below
                // reads the general transaction type, both from the same optional
                // HsaTransactionDetail. When that detail is absent, both rows become null.
                pairArr[3] = TuplesKt.to(R.string.claim_details_irs_reporting_category, CoroutineScopeUtils.nullIfBlank(hsaTransactionDetail != null ? hsaTransactionDetail.getHsaTransactionType() : null));
                pairArr[4] = TuplesKt.to(R.string.claim_details_type, CoroutineScopeUtils.nullIfBlank(hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                pairArr[5] = TuplesKt.to(R.string.claim_details_payee, CoroutineScopeUtils.nullIfBlank(item.getProviderName()));
                List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                // Only the entry that CollectionsKt.firstOrNull takes from the reimbursement list feeds the method
                // and payment id rows. A null list gives null for both.
                ReimbursementDetails firstReimbursement = reimbursementDetails != null ? CollectionsKt.firstOrNull(reimbursementDetails) : null;
                pairArr[6] = TuplesKt.to(R.string.aai_details_reimbursement_method, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPayoutMethod() : null));
                pairArr[7] = TuplesKt.to(R.string.aai_details_payment_id, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPaymentId() : null));
                pairArr[8] = TuplesKt.to(R.string.aai_details_check_number, CoroutineScopeUtils.nullIfBlank(item.getCheckNumber()));
                // getReasons() is dereferenced directly, so this layout needs a non-null reasons
                // object on the item.
                pairArr[9] = TuplesKt.to(R.string.aai_details_denial_reason, CoroutineScopeUtils.nullIfBlank(item.getReasons().getDenial()));
                detailsSectionArr[0] = new SingleDetails(R.string.account_activity_details, MapsKt.mapOf(pairArr));
                detailsSectionArr[1] = buildAdjudicationDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr);
                break;
            }
            case 8: {
                // This is the bill-pay layout: a single section of twelve rows and no adjudication
                // section, so only individual row values can be null here.
                Pair[] pairArr = new Pair[12];
                pairArr[0] = TuplesKt.to(R.string.aai_details_account, item.getCustomDescription());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_transaction, formatDate(item.getTransactionDate()));
                pairArr[2] = TuplesKt.to(R.string.aai_details_amount, formatAmount(getResponsibilityAmount(item)));
                HsaBillPayInfo hsaBillPayInfo = item.getHsaBillPayInfo();
                // Here the IRS category comes from HsaBillPayInfo, whereas the ordinal-7 branch
                // reads it from HsaTransactionDetail.
                pairArr[3] = TuplesKt.to(R.string.claim_details_irs_reporting_category, CoroutineScopeUtils.nullIfBlank(hsaBillPayInfo != null ? hsaBillPayInfo.getHsaBillPayTransactionType() : null));
                HsaTransactionDetail hsaTransactionDetail = item.getHsaTransactionDetail();
                pairArr[4] = TuplesKt.to(R.string.claim_details_type, CoroutineScopeUtils.nullIfBlank(hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                pairArr[5] = TuplesKt.to(R.string.claim_details_payee, CoroutineScopeUtils.nullIfBlank(item.getProviderName()));
                List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                ReimbursementDetails firstReimbursement = reimbursementDetails != null ? CollectionsKt.firstOrNull(reimbursementDetails) : null;
                pairArr[6] = TuplesKt.to(R.string.aai_details_reimbursement_method, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPayoutMethod() : null));
                pairArr[7] = TuplesKt.to(R.string.aai_details_payment_id, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPaymentId() : null));
                pairArr[8] = TuplesKt.to(R.string.aai_details_check_number, CoroutineScopeUtils.nullIfBlank(item.getCheckNumber()));
                // The next payment date and the denial reason both come from HsaBillPayInfo, so a
                // missing HsaBillPayInfo makes both rows null. formatDate also maps a null date to
                // null.
                pairArr[9] = TuplesKt.to(R.string.aai_details_next_payment_date, formatDate(hsaBillPayInfo != null ? hsaBillPayInfo.getNextPaymentDate() : null));
                pairArr[10] = TuplesKt.to(R.string.aai_details_denial_reason, hsaBillPayInfo != null ? hsaBillPayInfo.getErrorDescription() : null);
                String memo = hsaBillPayInfo != null ? hsaBillPayInfo.getMemo() : null;
                // A missing memo yields a null row directly, without calling nullIfBlank.
                pairArr[11] = TuplesKt.to(R.string.hsa_bill_pay_notes, memo != null ? CoroutineScopeUtils.nullIfBlank(memo) : null);
                listOfMixedSections = CollectionsKt.listOf(new SingleDetails(R.string.account_activity_details, MapsKt.mapOf(pairArr)));
                break;
            }
            // Four type ordinals share the deposit layout. getDepositTitleRes and
            // buildDepositDetails both test whether the forfeited amount is above 0.0. With
            // forfeited 20.0, the first section is titled transaction_details and the deposit
            // section appears. With 0.0, it is titled account_activity_details and the second slot
            // is null.
            case 6:
            case 10:
            case 11:
            case 9: {
                SingleDetails[] detailsSectionArr = new SingleDetails[2];
                int depositTitleRes = getDepositTitleRes(item.getDepositDetails());
                // The description row is passed raw here, without the stripHtml and nullIfBlank
                // steps that the claim layouts apply.
                Map mapOf2 = MapsKt.mapOf(TuplesKt.to(R.string.aai_details_account, item.getCustomDescription()),
                        TuplesKt.to(R.string.claim_details_date_of_transaction, formatDate(item.getTransactionDate())),
                        TuplesKt.to(R.string.aai_details_amount, formatAmount(getResponsibilityAmount(item))),
                        TuplesKt.to(R.string.claim_details_description, item.getDescription()));
                detailsSectionArr[0] = new SingleDetails(depositTitleRes, mapOf2);
                detailsSectionArr[1] = buildDepositDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr);
                break;
            }
            // In this claim layout, the claim rows are combined with getTaxDetails, followed by
            // the adjudication section. The denial reason row comes first and, unlike most text
            // rows, is not passed through nullIfBlank.
            case 2:
            case 12: {
                SingleDetails[] detailsSectionArr = new SingleDetails[2];
                Pair[] pairArr = new Pair[12];
                pairArr[0] = TuplesKt.to(R.string.aai_details_denial_reason, item.getReasons().getDenial());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_service, formatDate(item.getServiceStartDate()));
                pairArr[2] = TuplesKt.to(R.string.claim_details_service_end_date, formatDate(item.getServiceEndDate()));
                pairArr[3] = TuplesKt.to(R.string.claim_details_description, CoroutineScopeUtils.nullIfBlank(AppUtils.stripHtml(item.getDescription())));
                pairArr[4] = TuplesKt.to(R.string.claim_details_claimant, CoroutineScopeUtils.nullIfBlank(item.getClaimant()));
                List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                ReimbursementDetails firstReimbursement = reimbursementDetails != null ? CollectionsKt.firstOrNull(reimbursementDetails) : null;
                pairArr[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPayoutMethod() : null));
                pairArr[6] = TuplesKt.to(R.string.aai_details_reimbursement_date, formatDate(firstReimbursement != null ? firstReimbursement.getDate() : null));
                String paidToProvider;
                // There are three outcomes. A null reimbursement list gives a null row, so the
                // field reads as missing. An entry whose paidTo equals, ignoring case,
                // "provider" gives "Yes". Anything else, including an entry with no paidTo, gives
                // "No". These are literal strings, not localized resources.
                if (item.getReimbursementDetails() == null) {
                    paidToProvider = null;
                } else {
                    String paidTo = firstReimbursement != null ? firstReimbursement.getPaidTo() : null;
                    paidToProvider = (paidTo != null && StringsKt.equals(paidTo, "provider", true)) ? "Yes" : "No";
                }
                pairArr[7] = TuplesKt.to(R.string.aai_details_payment_made_to_provider, paidToProvider);
                pairArr[8] = TuplesKt.to(R.string.aai_details_payment_id, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPaymentId() : null));
                // The check number is taken from the reimbursement entry without nullIfBlank,
                // whereas the ordinal-7 and ordinal-8 branches read it from the item itself.
                pairArr[9] = TuplesKt.to(R.string.aai_details_check_number, firstReimbursement != null ? firstReimbursement.getCheckNumber() : null);
                pairArr[10] = TuplesKt.to(R.string.aai_details_category_description, CoroutineScopeUtils.nullIfBlank(item.getIlaCategoryDescriptions()));
                pairArr[11] = TuplesKt.to(R.string.aai_details_check_cleared_date, formatDate(firstReimbursement != null ? firstReimbursement.getCheckClearedDate() : null));
                // The getTaxDetails rows are passed to MapsKt.plus after the claim rows. getTaxDetails
                // returns MapsKt.emptyMap() when the item has no nonzero tax amount.
                Map mapPlus = MapsKt.plus(MapsKt.mapOf(pairArr), getTaxDetails(item));
                detailsSectionArr[0] = new SingleDetails(R.string.account_activity_claim_details, mapPlus);
                detailsSectionArr[1] = buildAdjudicationDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr);
                break;
            }
            // This payment-centred layout uses an Object array because it mixes a ListDetails (one
            // row map per reimbursement) with SingleDetails sections. The four sections are
            // payments, claim info with tax rows, claim totals, and adjudication.
            case 0: {
                Object[] detailsSectionArr = new Object[4];
                List iterable = item.getReimbursementDetails();
                // A null reimbursement list is replaced by EmptyList.INSTANCE before sorting, so the loop below
                // needs no null check.
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // Entries are ordered by ClaimLineOrderComparator, which compares getClaimLine
                // values with ComparisonsKt.compareValues, so payment rows follow claim-line order
                // rather than the order of the list received.
                Iterable sortedWith = (Iterable) CollectionsKt.sortedWith(iterable, new ClaimLineOrderComparator<>());
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                for (ReimbursementDetails reimbursementDetails2 : (Iterable<ReimbursementDetails>) sortedWith) {
                    Pair[] pairArr = new Pair[10];
                    pairArr[0] = TuplesKt.to(R.string.aai_details_claim_line, reimbursementDetails2.getClaimLine() > 0 ? String.valueOf(reimbursementDetails2.getClaimLine()) : "");
                    pairArr[1] = TuplesKt.to(R.string.aai_details_reimbursed_amount, formatAmount(reimbursementDetails2.getAmount()));
                    pairArr[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount, formatAmountOrNull(reimbursementDetails2.getPreviouslyPaidAmount()));
                    String customDescription = item.getCustomDescription();
                    // A null custom description likewise becomes "", which keeps the account row
                    // in every payment map.
                    if (customDescription == null) {
                        customDescription = "";
                    }
                    pairArr[3] = TuplesKt.to(R.string.aai_details_account, customDescription);
                    pairArr[4] = TuplesKt.to(R.string.aai_details_paid_to, CoroutineScopeUtils.nullIfBlank(reimbursementDetails2.getPaidTo()));
                    pairArr[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, CoroutineScopeUtils.nullIfBlank(reimbursementDetails2.getPayoutMethod()));
                    String paymentId = reimbursementDetails2.getPaymentId();
                    pairArr[6] = TuplesKt.to(R.string.aai_details_payment_id, paymentId != null ? CoroutineScopeUtils.nullIfBlank(paymentId) : null);
                    pairArr[7] = TuplesKt.to(R.string.aai_details_check_number, CoroutineScopeUtils.nullIfBlank(reimbursementDetails2.getCheckNumber()));
                    pairArr[8] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(reimbursementDetails2.getDate()));
                    pairArr[9] = TuplesKt.to(R.string.aai_details_check_cleared_date, CoroutineScopeUtils.nullIfBlank(formatDate(reimbursementDetails2.getCheckClearedDate())));
                    arrayList.add(MapsKt.mapOf(pairArr));
                }
                // The ListDetails receives one row map per sorted reimbursement entry, in the
                // order built above.
                detailsSectionArr[0] = new ListDetails(R.string.account_activity_payment_details, arrayList);
                // Claim info fills its transaction date row from the settlement date, whereas the
                // other layouts use getTransactionDate.
                detailsSectionArr[1] = new SingleDetails(R.string.account_activity_claim_info, MapsKt.plus(MapsKt.mapOf(TuplesKt.to(R.string.claim_details_transaction_date, formatDate(item.getSettlementDate())),
                        TuplesKt.to(R.string.claim_details_description, CoroutineScopeUtils.nullIfBlank(AppUtils.stripHtml(item.getDescription()))),
                        TuplesKt.to(R.string.claim_details_claimant, CoroutineScopeUtils.nullIfBlank(item.getClaimant())),
                        TuplesKt.to(R.string.claim_details_service_category_code, CoroutineScopeUtils.nullIfBlank(item.getServiceCode())),
                        TuplesKt.to(R.string.claim_details_service_description, CoroutineScopeUtils.nullIfBlank(item.getServiceCodeDescription())),
                        TuplesKt.to(R.string.claim_details_tracking_num, CoroutineScopeUtils.nullIfBlank(item.getTrackingNum())),
                        TuplesKt.to(R.string.claim_details_claim_id, item.getClaimId()),
                        TuplesKt.to(R.string.aai_details_denial_reason, item.getReasons().getDenial()),
                        TuplesKt.to(R.string.aai_details_excluded_reason, item.getReasons().getExcluded()),
                        TuplesKt.to(R.string.aai_details_pended_reason, item.getReasons().getPended())), getTaxDetails(item)));
                // Totals use formatAmountOrNull, so any null amount becomes a null row rather than
                // a formatted zero.
                detailsSectionArr[2] = new SingleDetails(R.string.account_activity_claim_totals, MapsKt.mapOf(TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmountOrNull(item.getAmounts().getBilled())),
                        TuplesKt.to(R.string.account_activity_totals_allowed, formatAmountOrNull(item.getAmounts().getAllowed())),
                        TuplesKt.to(R.string.account_activity_totals_covered, formatAmountOrNull(item.getAmounts().getCovered())),
                        TuplesKt.to(R.string.account_activity_totals_your_responsibility, formatAmountOrNull(item.getAmounts().getResponsibility())),
                        TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmountOrNull(item.getAmounts().getOutOfPocket())),
                        TuplesKt.to(R.string.account_activity_totals_offset_amt, formatAmountOrNull(item.getAmounts().getOffset())),
                        TuplesKt.to(R.string.account_activity_totals_benefits_account, formatAmountOrNull(item.getAmounts().getAccountsPaid())),
                        TuplesKt.to(R.string.account_activity_totals_remaining_responsibility, formatAmountOrNull(item.getAmounts().getRemainingResponsibility()))));
                detailsSectionArr[3] = buildAdjudicationDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr);
                break;
            }
            // This is the card layout: card info, payment totals, then adjudication. Without
            // TransactionDetails, the first two sections are still created with MapsKt.emptyMap() rows, and
            // tax rows are still combined into the first.
            case 1: {
                SingleDetails[] detailsSectionArr2 = new SingleDetails[3];
                AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
                Map cardInfo;
                if (transactionDetails != null) {
                    Pair[] pairArr = new Pair[8];
                    pairArr[0] = TuplesKt.to(R.string.claim_details_transaction_date, formatDate(item.getTransactionDate()));
                    pairArr[1] = TuplesKt.to(R.string.transaction_details_claimant, CoroutineScopeUtils.nullIfBlank(item.getClaimant()));
                    String customDescription = item.getCustomDescription();
                    pairArr[2] = TuplesKt.to(R.string.transaction_details_account, customDescription == null ? "" : customDescription);
                    pairArr[3] = TuplesKt.to(R.string.transaction_details_merchant_name, CoroutineScopeUtils.nullIfBlank(transactionDetails.getMerchantName()));
                    pairArr[4] = TuplesKt.to(R.string.transaction_details_merchant_type, CoroutineScopeUtils.nullIfBlank(transactionDetails.getMerchantType()));
                    // The total uses formatAmount, which shows a missing value as zero. The
                    // ineligible amount uses formatAmountOrNull and stays null.
                    pairArr[5] = TuplesKt.to(R.string.transaction_details_total, formatAmount(item.getAmounts().getTotal()));
                    pairArr[6] = TuplesKt.to(R.string.transaction_details_total_approved, formatAmount(transactionDetails.getApprovedAmount()));
                    pairArr[7] = TuplesKt.to(R.string.transaction_details_ineligible_amount, formatAmountOrNull(transactionDetails.getIneligibleAmount()));
                    cardInfo = MapsKt.mapOf(pairArr);
                } else {
                    cardInfo = null;
                }
                if (cardInfo == null) {
                    cardInfo = MapsKt.emptyMap();
                }
                Map mapPlus = MapsKt.plus(cardInfo, getTaxDetails(item));
                detailsSectionArr2[0] = new SingleDetails(R.string.account_activity_card_info, mapPlus);
                AccountActivityTransactionDetails transactionDetails2 = item.getTransactionDetails();
                // All three totals use formatAmountOrNull. The total reads the item's amounts,
                // while posted and approved read the transaction details.
                Map mapMapOf = transactionDetails2 != null ? MapsKt.mapOf(TuplesKt.to(R.string.account_activity_totals_total, formatAmountOrNull(item.getAmounts().getTotal())),
                        TuplesKt.to(R.string.account_activity_totals_posted, formatAmountOrNull(transactionDetails2.getPostedAmount())),
                        TuplesKt.to(R.string.account_activity_totals_approved, formatAmountOrNull(transactionDetails2.getApprovedAmount()))) : null;
                if (mapMapOf == null) {
                    mapMapOf = MapsKt.emptyMap();
                }
                detailsSectionArr2[1] = new SingleDetails(R.string.account_activity_payment_details, mapMapOf);
                detailsSectionArr2[2] = buildAdjudicationDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr2);
                break;
            }
            // This layout has three sections: claim details with tax rows, a ListDetails of one
            // totals map per expense line, and the adjudication section.
            case 3: {
                Object[] detailsSectionArr = new Object[3];
                Pair[] pairArr = new Pair[9];
                pairArr[0] = TuplesKt.to(R.string.aai_details_denial_reason, item.getReasons().getDenial());
                pairArr[1] = TuplesKt.to(R.string.claim_details_service_start_date, formatDate(item.getServiceStartDate()));
                pairArr[2] = TuplesKt.to(R.string.claim_details_service_end_date, formatDate(item.getServiceEndDate()));
                pairArr[3] = TuplesKt.to(R.string.claim_details_claimant, CoroutineScopeUtils.nullIfBlank(item.getClaimant()));
                pairArr[4] = TuplesKt.to(R.string.claim_details_provider, CoroutineScopeUtils.nullIfBlank(item.getProviderName()));
                List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                ReimbursementDetails firstReimbursement = reimbursementDetails != null ? CollectionsKt.firstOrNull(reimbursementDetails) : null;
                pairArr[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPayoutMethod() : null));
                pairArr[6] = TuplesKt.to(R.string.aai_details_payment_id, CoroutineScopeUtils.nullIfBlank(firstReimbursement != null ? firstReimbursement.getPaymentId() : null));
                pairArr[7] = TuplesKt.to(R.string.aai_details_category_description, CoroutineScopeUtils.nullIfBlank(item.getIlaCategoryDescriptions()));
                pairArr[8] = TuplesKt.to(R.string.claim_details_description, CoroutineScopeUtils.nullIfBlank(AppUtils.stripHtml(item.getDescription())));
                detailsSectionArr[0] = new SingleDetails(R.string.account_activity_claim_details, MapsKt.plus(MapsKt.mapOf(pairArr), getTaxDetails(item)));
                List iterable5 = item.getExpenseDetails();
                if (iterable5 == null) {
                    // A null expense list becomes EmptyList.INSTANCE, which gives a totals section with no row
                    // maps rather than no section at all.
                    iterable5 = EmptyList.INSTANCE;
                }
                ArrayList arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
                for (ExpenseDetails expenseDetails2 : (Iterable<ExpenseDetails>) iterable5) {
                    Pair[] expensePairs = new Pair[7];
                    expensePairs[0] = TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmountOrNull(expenseDetails2.getProviderChargedAmount()));
                    expensePairs[1] = TuplesKt.to(R.string.account_activity_totals_insurance_allowed, formatAmountOrNull(expenseDetails2.getAllowedAmount()));
                    expensePairs[2] = TuplesKt.to(R.string.account_activity_totals_insurance_covered, formatAmountOrNull(expenseDetails2.getCoveredAmount()));
                    expensePairs[3] = TuplesKt.to(R.string.account_activity_totals_my_responsibility, formatAmountOrNull(expenseDetails2.getTotalResponsibilityAmount()));
                    expensePairs[4] = TuplesKt.to(R.string.account_activity_totals_reimbursed_from_my_accounts, formatAmountOrNull(expenseDetails2.getBenefitAmount()));
                    expensePairs[5] = TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmountOrNull(expenseDetails2.getOutOfPocketAmount()));
                    // Remaining responsibility is computed per line by
                    // ClaimLinesKt.getRemainingResponsibility rather than read from a field of the
                    // line.
                    expensePairs[6] = TuplesKt.to(R.string.account_activity_totals_my_remaining_responsibility, formatAmountOrNull(ClaimLinesKt.getRemainingResponsibility(expenseDetails2)));
                    arrayList5.add(MapsKt.mapOf(expensePairs));
                }
                detailsSectionArr[1] = new ListDetails(R.string.account_activity_totals, arrayList5);
                detailsSectionArr[2] = buildAdjudicationDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr);
                break;
            }
            // This layout has five sections mixing ListDetails and SingleDetails. It is the only
            // branch built through CollectionsKt.listOf and the only one that does not
            // call buildAdjudicationDetails; its adjudication amounts appear as claim-detail rows
            // instead.
            case 4: {
                Object[] detailsSectionArr1 = new Object[5];
                List<ReimbursementDetails> reimbursementDetails11 = item.getReimbursementDetails();
                List paymentRows;
                if (reimbursementDetails11 != null) {
                    // Entries are sorted with ClaimLineComparator, which compares claim lines
                    // exactly as ClaimLineOrderComparator does in the ordinal-0 branch.
                    Iterable sortedWith4 = (Iterable) CollectionsKt.sortedWith(reimbursementDetails11, new ClaimLineComparator<>());
                    ArrayList arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedWith4, 10));
                    for (ReimbursementDetails reimbursementDetails12 : (Iterable<ReimbursementDetails>) sortedWith4) {
                        Pair[] pairArr4 = new Pair[10];
                        pairArr4[0] = TuplesKt.to(R.string.aai_details_claim_line, reimbursementDetails12.getClaimLine() > 0 ? String.valueOf(reimbursementDetails12.getClaimLine()) : "");
                        pairArr4[1] = TuplesKt.to(R.string.aai_details_payment_amount, formatAmount(reimbursementDetails12.getAmount()));
                        pairArr4[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount, formatAmountOrNull(reimbursementDetails12.getPreviouslyPaidAmount()));
                        String customDescription3 = item.getCustomDescription();
                        if (customDescription3 == null) {
                            customDescription3 = "";
                        }
                        pairArr4[3] = TuplesKt.to(R.string.aai_details_account, customDescription3);
                        pairArr4[4] = TuplesKt.to(R.string.aai_details_paid_to, CoroutineScopeUtils.nullIfBlank(reimbursementDetails12.getPaidTo()));
                        // The same payout method value appears under the payment_method label
                        // here, where the ordinal-0 branch uses reimbursement_method.
                        pairArr4[5] = TuplesKt.to(R.string.aai_details_payment_method, CoroutineScopeUtils.nullIfBlank(reimbursementDetails12.getPayoutMethod()));
                        String paymentId = reimbursementDetails12.getPaymentId();
                        pairArr4[6] = TuplesKt.to(R.string.aai_details_payment_id, paymentId != null ? CoroutineScopeUtils.nullIfBlank(paymentId) : null);
                        String checkNumber = CoroutineScopeUtils.nullIfBlank(reimbursementDetails12.getCheckNumber());
                        if (checkNumber == null) {
                            // A missing check number is shown as "-" in this layout, whereas the
                            // ordinal-0 branch leaves that row null.
                            checkNumber = "-";
                        }
                        pairArr4[7] = TuplesKt.to(R.string.aai_details_check_number, checkNumber);
                        pairArr4[8] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(reimbursementDetails12.getDate()));
                        pairArr4[9] = TuplesKt.to(R.string.aai_details_check_cleared_date, CoroutineScopeUtils.nullIfBlank(formatDate(reimbursementDetails12.getCheckClearedDate())));
                        arrayList6.add(MapsKt.mapOf(pairArr4));
                    }
                    paymentRows = arrayList6;
                } else {
                    paymentRows = null;
                }
                if (paymentRows == null) {
                    // A null reimbursement list ends up as EmptyList.INSTANCE, so the payment section is still
                    // created.
                    paymentRows = EmptyList.INSTANCE;
                }
                detailsSectionArr1[0] = new ListDetails(R.string.account_activity_details, paymentRows);

                AdjudicationDetails adjudicationDetails = item.getAdjudicationDetails();
                // These adjudication amounts go through formatAmount without nonZeroOrNull. Zeros,
                // and a missing AdjudicationDetails, therefore display as formatted zero instead
                // of being dropped as they are in buildAdjudicationDetails.
                Pair[] pairArr5 = new Pair[13];
                pairArr5[0] = TuplesKt.to(R.string.account_activity_totals_total, formatAmount(item.getAmounts().getTotal()));
                pairArr5[1] = TuplesKt.to(R.string.account_activity_totals_pending, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getPended()) : null));
                pairArr5[2] = TuplesKt.to(R.string.account_activity_totals_denied, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getDenied()) : null));
                pairArr5[3] = TuplesKt.to(R.string.account_activity_totals_excluded, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getExcluded()) : null));
                pairArr5[4] = TuplesKt.to(R.string.account_activity_totals_eligible, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getEligible()) : null));
                pairArr5[5] = TuplesKt.to(R.string.account_activity_totals_deductible, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getDeductible()) : null));
                pairArr5[6] = TuplesKt.to(R.string.account_activity_totals_offset, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getOffset()) : null));
                pairArr5[7] = TuplesKt.to(R.string.account_activity_totals_on_hold, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getOnHold()) : null));
                pairArr5[8] = TuplesKt.to(R.string.account_activity_totals_low_funds, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getLowFunds()) : null));
                pairArr5[9] = TuplesKt.to(R.string.account_activity_totals_approved, formatAmount(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getApproved()) : null));
                pairArr5[10] = TuplesKt.to(R.string.aai_details_denial_reason, item.getReasons().getDenial());
                pairArr5[11] = TuplesKt.to(R.string.aai_details_excluded_reason, item.getReasons().getExcluded());
                pairArr5[12] = TuplesKt.to(R.string.aai_details_pended_reason, item.getReasons().getPended());
                detailsSectionArr1[1] = new SingleDetails(R.string.account_activity_claim_details, MapsKt.mapOf(pairArr5));

                // In claim info, the settlement date fills the transaction date row and the
                // service start date fills the service date row. The service code description
                // appears under the plain description label.
                Map map = MapsKt.mapOf(
                        TuplesKt.to(R.string.claim_details_transaction_date, formatDate(item.getSettlementDate())),
                        TuplesKt.to(R.string.claim_details_service_date, formatDate(item.getServiceStartDate())),
                        TuplesKt.to(R.string.claim_details_provider_name, CoroutineScopeUtils.nullIfBlank(item.getProviderName())),
                        TuplesKt.to(R.string.claim_details_claimant, CoroutineScopeUtils.nullIfBlank(item.getClaimant())),
                        TuplesKt.to(R.string.claim_details_claim_num, item.getClaimId()),
                        TuplesKt.to(R.string.claim_details_service_category_code, CoroutineScopeUtils.nullIfBlank(item.getServiceCode())),
                        TuplesKt.to(R.string.claim_details_description, CoroutineScopeUtils.nullIfBlank(item.getServiceCodeDescription())),
                        TuplesKt.to(R.string.claim_details_patient_account_num, CoroutineScopeUtils.nullIfBlank(item.getPatientAccountNum())),
                        TuplesKt.to(R.string.claim_details_tracking_num, CoroutineScopeUtils.nullIfBlank(item.getTrackingNum())));
                detailsSectionArr1[2] = new SingleDetails(R.string.account_activity_claim_info, MapsKt.plus(map, getTaxDetails(item)));

                List<ExpenseDetails> expenseDetails6 = item.getExpenseDetails();
                List expenseRows;
                if (expenseDetails6 != null) {
                    ArrayList arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenseDetails6, 10));
                    for (ExpenseDetails expenseDetails7 : expenseDetails6) {
                        Pair[] pairArr10 = new Pair[10];
                        pairArr10[0] = TuplesKt.to(R.string.aai_details_line, expenseDetails7.getClaimLine() > 0 ? String.valueOf(expenseDetails7.getClaimLine()) : "");
                        EClaimUIStatus eClaimUiStatus = expenseDetails7.getEClaimUiStatus();
                        // The status label is resolved through context.getString, using the
                        // resource id from ZenviLioViewModel.getStatusLabelRes. A line
                        // without an EClaimUIStatus gets a null status row.
                        pairArr10[1] = TuplesKt.to(R.string.aai_details_status, eClaimUiStatus != null ? context.getString(ClaimLinesKt.getStatusLabelRes(eClaimUiStatus)) : null);
                        pairArr10[2] = TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmountOrNull(expenseDetails7.getProviderChargedAmount()));
                        pairArr10[3] = TuplesKt.to(R.string.account_activity_totals_allowed, formatAmountOrNull(expenseDetails7.getAllowedAmount()));
                        pairArr10[4] = TuplesKt.to(R.string.account_activity_totals_covered, formatAmountOrNull(expenseDetails7.getCoveredAmount()));
                        pairArr10[5] = TuplesKt.to(R.string.account_activity_totals_your_responsibility, formatAmountOrNull(expenseDetails7.getTotalResponsibilityAmount()));
                        pairArr10[6] = TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmountOrNull(expenseDetails7.getOutOfPocketAmount()));
                        pairArr10[7] = TuplesKt.to(R.string.account_activity_totals_offset_amt, formatAmountOrNull(expenseDetails7.getOffsetAmount()));
                        pairArr10[8] = TuplesKt.to(R.string.account_activity_totals_benefits_account, formatAmountOrNull(expenseDetails7.getBenefitAmount()));
                        pairArr10[9] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility, formatAmountOrNull(ClaimLinesKt.getRemainingResponsibility(expenseDetails7)));
                        arrayList8.add(MapsKt.mapOf(pairArr10));
                    }
                    expenseRows = arrayList8;
                } else {
                    expenseRows = null;
                }
                if (expenseRows == null) {
                    expenseRows = EmptyList.INSTANCE;
                }
                detailsSectionArr1[3] = new ListDetails(R.string.account_activity_eob_payment_summary, expenseRows);

                // Each grand total is summed over all expense lines in its own pass. For example,
                // two lines charged 100.0 and 50.5 give a providerChargedTotal of 150.5. A
                // non-null but empty list gives eight rows formatted from 0.0, while a null list
                // leaves totals null, and it then becomes MapsKt.emptyMap().
                Map totals = null;
                List<ExpenseDetails> expenseDetails8 = item.getExpenseDetails();
                if (expenseDetails8 != null) {
                    Pair[] pairs = new Pair[8];
                    double remainingTotal = 0.0;
                    double providerChargedTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        providerChargedTotal += details.getProviderChargedAmount();
                    }
                    pairs[0] = TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmountOrNull(providerChargedTotal));
                    double allowedTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        allowedTotal += details.getAllowedAmount();
                    }
                    pairs[1] = TuplesKt.to(R.string.account_activity_totals_allowed, formatAmountOrNull(allowedTotal));
                    double coveredTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        coveredTotal += details.getCoveredAmount();
                    }
                    pairs[2] = TuplesKt.to(R.string.account_activity_totals_covered, formatAmountOrNull(coveredTotal));
                    double responsibilityTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        responsibilityTotal += details.getTotalResponsibilityAmount();
                    }
                    pairs[3] = TuplesKt.to(R.string.account_activity_totals_your_responsibility, formatAmountOrNull(responsibilityTotal));
                    double outOfPocketTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        outOfPocketTotal += details.getOutOfPocketAmount();
                    }
                    pairs[4] = TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmountOrNull(outOfPocketTotal));
                    double offsetTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        offsetTotal += details.getOffsetAmount();
                    }
                    pairs[5] = TuplesKt.to(R.string.account_activity_totals_offset_amt, formatAmountOrNull(offsetTotal));
                    double benefitTotal = 0.0;
                    for (ExpenseDetails details : expenseDetails8) {
                        benefitTotal += details.getBenefitAmount();
                    }
                    pairs[6] = TuplesKt.to(R.string.account_activity_totals_benefits_account, formatAmountOrNull(benefitTotal));
                    for (ExpenseDetails details : expenseDetails8) {
                        // The remaining total sums the same per-line
                        // ClaimLinesKt.getRemainingResponsibility values shown in the EOB rows, so it
                        // matches them.
                        remainingTotal += ClaimLinesKt.getRemainingResponsibility(details);
                    }
                    pairs[7] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility, formatAmountOrNull(remainingTotal));
                    totals = MapsKt.mapOf(pairs);
                }
                if (totals == null) {
                    totals = MapsKt.emptyMap();
                }
                detailsSectionArr1[4] = new SingleDetails(R.string.account_activity_totals, totals);
                listOfMixedSections = CollectionsKt.listOf(detailsSectionArr1);
                break;
            }
            // This layout has claim details combined with tax rows, then the adjudication section;
            // the second slot may be null.
            case 5: {
                SingleDetails[] detailsSectionArr1 = new SingleDetails[2];
                Map mapMapOf3 = MapsKt.mapOf(TuplesKt.to(R.string.aai_details_denial_reason, item.getReasons().getDenial()),
                        TuplesKt.to(R.string.claim_details_claimant, CoroutineScopeUtils.nullIfBlank(item.getClaimant())),
                        TuplesKt.to(R.string.claim_details_tracking_num, CoroutineScopeUtils.nullIfBlank(item.getTrackingNum())),
                        TuplesKt.to(R.string.claim_details_service_start_date, formatDate(item.getServiceStartDate())),
                        TuplesKt.to(R.string.claim_details_service_end_date, formatDate(item.getServiceEndDate())),
                        TuplesKt.to(R.string.aai_details_category_description, CoroutineScopeUtils.nullIfBlank(item.getIlaCategoryDescriptions())),
                        TuplesKt.to(R.string.claim_details_provider, CoroutineScopeUtils.nullIfBlank(item.getProviderName())));
                detailsSectionArr1[0] = new SingleDetails(R.string.account_activity_claim_details, MapsKt.plus(mapMapOf3, getTaxDetails(item)));
                detailsSectionArr1[1] = buildAdjudicationDetails(item);
                listOfMixedSections = CollectionsKt.listOfNotNull(detailsSectionArr1);
                break;
            }
            default:
                break;
        }
        return listOfMixedSections;
    }

    /**
     * Returns MapsKt.emptyMap() when there is no tax data or when both the pre-tax and post-tax amounts are
     * exactly 0.0. Otherwise both amount rows are built even if one of them is zero. For example,
     * pre 0.0 and post 12.5 give a pre-tax row formatted from 0.0 and a post-tax row formatted
     * from 12.5.
     */
    public static final Map<Integer, String> getTaxDetails(AccountActivityItem item) {
        AccountActivityTaxData taxData = item.getTaxData();
        Map mapNonData = MapsKt.emptyMap();
        if (taxData != null && (taxData.getPreTaxAmt() != 0.0 || taxData.getPostTaxAmt() != 0.0)) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>(R.string.pre_tax_amount, formatAmount(taxData.getPreTaxAmt()));
            pairs[1] = new Pair<>(R.string.post_tax_amount, formatAmount(taxData.getPostTaxAmt()));
            mapNonData = MapsKt.mapOf(pairs);
            // The tax year row is added only when StringsKt.isBlank returns false for it. Its map is
            // passed first to MapsKt.plus, ahead of the amount rows.
            if (!(taxData.getTaxYear() == null || StringsKt.isBlank(taxData.getTaxYear()))) {
                mapNonData = MapsKt.plus(MapsKt.mapOf(new Pair<>(R.string.tax_year, taxData.getTaxYear())), mapNonData);
            }
        }
        return mapNonData;
    }

    /**
     * Builds a section with total, applied and forfeited amounts, but returns it only when
     * DepositDetails exists and its forfeited amount is above 0.0; otherwise it returns null. For
     * example, applied 80.0 and forfeited 20.0 give a total formatted from 100.0, while applied
     * 80.0 with forfeited 0.0 returns null.
     */
    public static final SingleDetails buildDepositDetails(AccountActivityItem item) {
        SingleDetails singleDetails = null;
        Map mapOf;
        DepositDetails depositDetails = item.getDepositDetails();
        if (depositDetails != null) {
            Pair[] pairs = new Pair[3];
            DepositDetails depositDetails1 = item.getDepositDetails();
            Double appliedAmount = depositDetails1 != null ? depositDetails1.getAppliedAmount() : null;
            // appliedAmount is unboxed here and forfeitedAmount in the sum below, so any
            // DepositDetails reaching this branch must carry non-null applied and forfeited
            // amounts.
            double appliedValue = appliedAmount;
            DepositDetails depositDetails2 = item.getDepositDetails();
            Double forfeitedAmount = depositDetails2 != null ? depositDetails2.getForfeitedAmount() : null;
            pairs[0] = new Pair<>(R.string.transaction_details_total, formatAmount(forfeitedAmount + appliedValue));
            DepositDetails depositDetails3 = item.getDepositDetails();
            pairs[1] = new Pair<>(R.string.applied, formatAmount(depositDetails3 != null ? depositDetails3.getAppliedAmount() : null));
            DepositDetails depositDetails4 = item.getDepositDetails();
            pairs[2] = new Pair<>(R.string.forfeited, formatAmount(depositDetails4 != null ? depositDetails4.getForfeitedAmount() : null));
            mapOf = MapsKt.mapOf(pairs);
        } else {
            mapOf = null;
        }
        if (mapOf == null) {
            mapOf = MapsKt.emptyMap();
        }
        SingleDetails singleDetails2 = new SingleDetails(R.string.deposit_details, mapOf);
        if (item.getDepositDetails() != null) {
            DepositDetails depositDetails5 = item.getDepositDetails();
            Double forfeitedAmount = depositDetails5 != null ? depositDetails5.getForfeitedAmount() : null;
            // This is the same forfeited > 0.0 test as in getDepositTitleRes, so the deposit
            // section is returned exactly when the first deposit section is titled
            // transaction_details.
            if (forfeitedAmount > 0.0) {
                singleDetails = singleDetails2;
            }
        }
        return singleDetails;
    }

    /**
     * Builds nine adjudication rows, turning each zero into null through nonZeroOrNull and then
     * formatAmountOrNull, so only nonzero amounts carry a value. A null AdjudicationDetails makes
     * every row null. For example, pended 0.0 and approved 45.0 give a section whose only non-null
     * row is the approved one.
     */
    public static final SingleDetails buildAdjudicationDetails(AccountActivityItem item) {
        AdjudicationDetails adjudicationDetails = item.getAdjudicationDetails();
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair<>(R.string.account_activity_totals_pending, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getPended()) : null));
        pairs[1] = new Pair<>(R.string.account_activity_totals_denied, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getDenied()) : null));
        pairs[2] = new Pair<>(R.string.account_activity_totals_excluded, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getExcluded()) : null));
        pairs[3] = new Pair<>(R.string.account_activity_totals_eligible, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getEligible()) : null));
        pairs[4] = new Pair<>(R.string.account_activity_totals_deductible, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getDeductible()) : null));
        pairs[5] = new Pair<>(R.string.account_activity_totals_offset, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getOffset()) : null));
        pairs[6] = new Pair<>(R.string.account_activity_totals_on_hold, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getOnHold()) : null));
        pairs[7] = new Pair<>(R.string.account_activity_totals_low_funds, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getLowFunds()) : null));
        pairs[8] = new Pair<>(R.string.account_activity_totals_approved, formatAmountOrNull(adjudicationDetails != null ? nonZeroOrNull(adjudicationDetails.getApproved()) : null));
        Map mapOf = MapsKt.mapOf(pairs);
        SingleDetails singleDetails = new SingleDetails(R.string.account_activity_adjudication_details, mapOf);
        // The section is hidden when every amount is zero or missing
        for (Object value : singleDetails.getRows().values()) {
            if (value != null) {
                return singleDetails;
            }
        }
        return null;
    }

    /**
     * Treats exactly zero as absent. Because -0.0 == 0.0 in Java, negative zero also maps to null,
     * while NaN is kept because NaN never equals 0.0.
     */
    public static final Double nonZeroOrNull(double d) {
        if (d == 0.0) {
            return null;
        }
        return Double.valueOf(d);
    }

    /**
     * Returns null for a null amount so that the row reads as missing. formatAmount is the variant
     * to use when a zero should be displayed instead.
     */
    public static final String formatAmountOrNull(Double value) {
        if (value != null) {
            return AmountFormatsKt.formatCurrency(value.doubleValue()).toString();
        }
        return null;
    }

    /**
     * A null amount is formatted as 0.0 instead of being passed on as null, unlike
     * formatAmountOrNull.
     */
    public static String formatAmount(Double value) {
        return AmountFormatsKt.formatCurrency(value == null ? 0.0d : value.doubleValue()).toString();
    }

    /**
     * Formats with the shared DateFormats.formatter. A null date returns null, which callers
     * use as a missing row value.
     */
    public static final String formatDate(Date date) {
        return date != null ? DateFormats.formatter.format(date) : null;
    }

    /**
     * Picks the deposit section title: transaction_details when the forfeited amount is above 0.0,
     * otherwise account_activity_details, including when depositDetails is null.
     */
    public static final int getDepositTitleRes(DepositDetails depositDetails) {
        return (depositDetails != null && depositDetails.getForfeitedAmount() > 0.0) ? R.string.transaction_details : R.string.account_activity_details;
    }

    /**
     * Maps a view status to a colour resource. UNKNOWN returns -1 instead of an R.color entry, and
     * PAID and APPROVED share the same colour. A null argument throws NullPointerException at the
     * switch.
     */
    public static final int getStatusColor(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case UNKNOWN:
                return -1;
            case PAID:
                return R.color.status_approved;
            case PENDING:
                return R.color.status_pending;
            case APPROVED:
                return R.color.status_approved;
            case DENIED:
                return R.color.status_denied;
            case NO_ACTION:
                return R.color.status_no_action;
            case ACTION_REQUIRED:
                return R.color.status_action_required;
            default:
                // Reached only for an enum constant that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the provider/date line, where "usable" means non-null with StringsKt.isBlank returning false;
     * FX_CLAIM items never get a date. With provider P and date D: both usable give "P (D)", a
     * usable P with no date gives "P", and no usable provider with any non-null date gives "D". A
     * usable provider with a non-null date that fails the H0 check returns null, as does having
     * neither.
     */
    public static final String getProviderAndDate(AccountActivityItem accountActivityItem) {
        String providerAndDate = null;
        String settlementDate = accountActivityItem.getType() == AccountActivityItemType.FX_CLAIM ? null : formatDate(accountActivityItem.getSettlementDate());
        String renderingProvider = accountActivityItem.getRenderingProvider();
        if (renderingProvider != null && !StringsKt.isBlank(renderingProvider) && settlementDate != null && !StringsKt.isBlank(settlementDate)) {
            providerAndDate = accountActivityItem.getRenderingProvider() + " (" + settlementDate + ")";
        } else {
            String renderingProvider2 = accountActivityItem.getRenderingProvider();
            if (renderingProvider2 != null && !StringsKt.isBlank(renderingProvider2) && settlementDate == null) {
                providerAndDate = accountActivityItem.getRenderingProvider();
            } else {
                String renderingProvider3 = accountActivityItem.getRenderingProvider();
                if ((renderingProvider3 == null || StringsKt.isBlank(renderingProvider3)) && settlementDate != null) {
                    providerAndDate = settlementDate;
                }
            }
        }
        return providerAndDate;
    }

    /**
     * For the seven listed types, the type description and a second part are passed with " - " to
     * CollectionsKt.joinToString. The second part is the overdraft-distribution text when txnOverDistAmt is above 0.0.
     * Otherwise it is the status description, or, when StringsKt.isBlank holds for that description, the
     * localized label from toViewStatus and getStatusKey. All other types return the raw status
     * description.
     */
    public static final String getStatusText(AccountActivityItem accountActivityItem, Context context) {
        String statusText;
        switch (accountActivityItem.getType()) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case MANUAL_CLAIM:
            case REFUND: {
                String[] parts = new String[2];
                parts[0] = accountActivityItem.getTypeDesc();
                Double txnOverDistAmt = accountActivityItem.getTxnOverDistAmt();
                // txnOverDistAmt is unboxed here, so these types need a non-null value. The amount
                // is formatted with AmountFormatsKt.formatCurrency, and the suffix is looked up under
                // the fx_claim_status_overdraft_distribution key.
                if (txnOverDistAmt > 0.0d) {
                    parts[1] = AmountFormatsKt.formatCurrency(accountActivityItem.getTxnOverDistAmt()) + " - " + LocalizedStrings.getLanguageString("fx_claim_status_overdraft_distribution");
                } else {
                    String statusDescription = accountActivityItem.getStatusDescription();
                    parts[1] = (statusDescription == null || StringsKt.isBlank(statusDescription)) ? getStatusKey(toViewStatus(accountActivityItem)) : statusDescription;
                }
                statusText = CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " - ", "", "", -1, "...", null);
                break;
            }
            default:
                statusText = accountActivityItem.getStatusDescription();
                break;
        }
        return statusText;
    }

    /**
     * Uses the same logic as getStatusText, except that the type, type description, overdraft
     * amount and status description come from item1, while the fallback status is computed from
     * item. The two arguments may therefore be different objects.
     */
    @SuppressLint({"SuspiciousIndentation"})
    public static final String getItemStatusText(AccountActivityItem item, AccountActivityItem item1) {
        String statusText;
        switch (item1.getType()) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case MANUAL_CLAIM:
            case REFUND: {
                String[] parts = new String[2];
                parts[0] = item1.getTypeDesc();
                Double txnOverDistAmt = item1.getTxnOverDistAmt();
                if (txnOverDistAmt > 0.0d) {
                    parts[1] = AmountFormatsKt.formatCurrency(item1.getTxnOverDistAmt()) + " - " + LocalizedStrings.getLanguageString("fx_claim_status_overdraft_distribution");
                } else {
                    String statusDescription = item1.getStatusDescription();
                    parts[1] = (statusDescription == null || StringsKt.isBlank(statusDescription)) ? getStatusKey(toViewStatus(item)) : statusDescription;
                }
                statusText = CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " - ", "", "", -1, "...", null);
                break;
            }
            default:
                statusText = item1.getStatusDescription();
                break;
        }
        return statusText;
    }

    /**
     * Returns a localized label through LocalizedStrings.getLanguageString, using a fixed key per
     * view status; each key is the enum name in lower case.
     */
    public static final String getStatusKey(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case UNKNOWN:
                return LocalizedStrings.getLanguageString("unknown");
            case PAID:
                return LocalizedStrings.getLanguageString("paid");
            case PENDING:
                return LocalizedStrings.getLanguageString("pending");
            case APPROVED:
                return LocalizedStrings.getLanguageString("approved");
            case DENIED:
                return LocalizedStrings.getLanguageString("denied");
            case NO_ACTION:
                return LocalizedStrings.getLanguageString("no_action");
            case ACTION_REQUIRED:
                return LocalizedStrings.getLanguageString("action_required");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Collapses the detailed status into a view status. The paid-like group returns
     * ACTION_REQUIRED when isActionRequired() is true and otherwise leaves the switch and ends as
     * PAID. PARTIALLY_APPROVED becomes ACTION_REQUIRED if attaching a receipt, marking as paid or
     * reimbursing with a claim is available, and PAID if none are. For example, PARTIALLY_APPROVED
     * with only mark-as-paid available gives ACTION_REQUIRED.
     */
    public static final AccountActivityViewStatus toViewStatus(AccountActivityItem item) {
        AccountActivityStatus status = item.getStatus();
        switch (status) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                if (item.isActionRequired()) {
                    return AccountActivityViewStatus.ACTION_REQUIRED;
                }
                break;
            case PARTIALLY_APPROVED:
                if (!item.getAttachReceiptAvailable() && !item.isMarkAsPaidAvailable()
                        && !item.getCanBeReimbursedWithClaim()) {
                    break;
                }
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case INELIGIBLE:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            default:
                // Thrown for a status constant that is not listed above. A null status throws
                // NullPointerException at the switch instead.
                throw new NoWhenBranchMatchedException();
        }
        // Reached only through the two break statements above, so PAID is the result for the
        // paid-like group without required action and for PARTIALLY_APPROVED with no action
        // available.
        return AccountActivityViewStatus.PAID;
    }

    /**
     * Card transactions report the approved amount from TransactionDetails, or 0.0 when those
     * details are absent. Every other type uses the item's responsibility amount.
     */
    public static final double getResponsibilityAmount(AccountActivityItem accountActivityItem) {
        if (accountActivityItem.getType() != AccountActivityItemType.CARD_TRANSACTION) {
            return accountActivityItem.getAmounts().getResponsibility();
        }
        AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
        return transactionDetails != null ? transactionDetails.getApprovedAmount() : 0.0d;
    }

    /**
     * Falls back to the instant at zero milliseconds, the Unix epoch, so the result is never null.
     * A new Calendar is created each time the fallback is taken.
     */
    public static final Date getServiceStartDateOrEpoch(AccountActivityItem accountActivityItem) {
        Date serviceStartDate = accountActivityItem.getServiceStartDate();
        if (serviceStartDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0L);
            serviceStartDate = calendar.getTime();
        }
        return serviceStartDate;
    }
}
