/*
 * Maps a claim's backend state to what the app shows for it. Each constant bundles a status
 * caption, a filter caption, an icon resource and a colour resource. Resolver.resolve picks a
 * constant from two inputs: it checks the FX claim status first, falls back to the transaction
 * status, and returns UNKNOWN when neither matches. Captions are fetched from LocalizedStrings
 * once, while the enum class is initialized, and every later read returns those same strings.
 */
package app.claims.status;

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;
import com.flex.fismobile.R;

import app.extensions.LocalizedStrings;

import kotlin.jvm.internal.Intrinsics;

public enum ClaimStatus {
    /**
     * APPROVED and AUTHORIZED are the only constants whose two captions differ. Both take their
     * filter caption from the approved_posted key, so they read alike in filter text while their
     * status captions stay distinct. Every other constant uses one key for both captions.
     */
    APPROVED(LocalizedStrings.get("posted"), LocalizedStrings.get("approved_posted"), R.drawable.ic_approved, R.color.status_approved),
    AUTHORIZED(LocalizedStrings.get("authorized"), LocalizedStrings.get("approved_posted"), R.drawable.ic_approved, R.color.status_approved),
    DENIED(LocalizedStrings.get("denied"), LocalizedStrings.get("denied"), R.drawable.ic_denied, R.color.status_denied),
    PENDING(LocalizedStrings.get("processing"), LocalizedStrings.get("processing"), R.drawable.ic_pending, R.color.status_pending),
    UNKNOWN(LocalizedStrings.get("unknown"), LocalizedStrings.get("unknown"), R.drawable.ic_warning, R.color.status_action_required),

    /**
     * resolve never returns ACTION_REQUIRED, so this constant is reached only by naming it
     * directly.
     */
    ACTION_REQUIRED(LocalizedStrings.get("action_required"), LocalizedStrings.get("action_required"), R.drawable.ic_warning, R.color.status_action_required),

    ONHOLD(LocalizedStrings.get("onhold"), LocalizedStrings.get("onhold"), R.drawable.ic_warning, R.color.status_action_required),
    OFFSET(LocalizedStrings.get("offset"), LocalizedStrings.get("offset"), R.drawable.ic_approved, R.color.status_approved),
    RESOLVED(LocalizedStrings.get("resolved"), LocalizedStrings.get("resolved"), R.drawable.ic_approved, R.color.status_approved),
    RESOLVED_EMPLOYEE_PAY(LocalizedStrings.get("resolved_employee_pay"), LocalizedStrings.get("resolved_employee_pay"), R.drawable.ic_approved, R.color.status_approved),
    DEDUCTIBLE(LocalizedStrings.get("deductible"), LocalizedStrings.get("deductible"), R.drawable.ic_approved, R.color.status_approved),
    PAID(LocalizedStrings.get("paid"), LocalizedStrings.get("paid"), R.drawable.ic_approved, R.color.status_approved),
    APPLIED_TO_DEDUCTIBLE(LocalizedStrings.get("fx_claim_status_applied_to_deductible"), LocalizedStrings.get("fx_claim_status_applied_to_deductible"), R.drawable.ic_approved, R.color.status_approved),
    OVERPAID(LocalizedStrings.get("fx_claim_status_overpaid"), LocalizedStrings.get("fx_claim_status_overpaid"), R.drawable.ic_warning, R.color.status_action_required),
    PARTIALLY_APPROVED(LocalizedStrings.get("fx_claim_status_partially_approved"), LocalizedStrings.get("fx_claim_status_partially_approved"), R.drawable.ic_warning, R.color.status_action_required),
    PARTIALLY_PAID(LocalizedStrings.get("fx_claim_status_partially_paid"), LocalizedStrings.get("fx_claim_status_partially_paid"), R.drawable.ic_warning, R.color.status_action_required),
    INSUFFICIENT(LocalizedStrings.get("insufficient"), LocalizedStrings.get("insufficient"), R.drawable.ic_approved, R.color.status_approved),
    INSUFFICIENT_DOCUMENTATION(LocalizedStrings.get("insufficient_documentation"), LocalizedStrings.get("insufficient_documentation"), R.drawable.ic_approved, R.color.status_approved),
    PENDED(LocalizedStrings.get("pended"), LocalizedStrings.get("pended"), R.drawable.ic_approved, R.color.status_approved),
    INELIGIBLE(LocalizedStrings.get("ineligible"), LocalizedStrings.get("ineligible"), R.drawable.ic_approved, R.color.status_approved),
    RESOLVED_OFFSET(LocalizedStrings.get("resolved_offset"), LocalizedStrings.get("resolved_offset"), R.drawable.ic_approved, R.color.status_approved),
    INELIGIBLE_PARTIALLY_OFFSET(LocalizedStrings.get("ineligible_partially_offset"), LocalizedStrings.get("ineligible_partially_offset"), R.drawable.ic_denied, R.color.status_denied);

    /**
     * statusIcon and stickerColor hold Android resource ids from R.drawable and R.color, not
     * bitmaps or colour values. Callers must resolve them through the app's resources before
     * drawing.
     */
    private final String statusCaption;
    private final String filterCaption;
    private final int statusIcon;
    private final int stickerColor;

    ClaimStatus(String statusCaption, String filterCaption, int statusIcon, int stickerColor) {
        this.statusCaption = statusCaption;
        this.filterCaption = filterCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
    }

    public final String getFilterCaption() {
        return filterCaption;
    }

    public final String getStatusCaption() {
        return statusCaption;
    }

    public final int getStatusIcon() {
        return statusIcon;
    }

    public final int getStickerColor() {
        return stickerColor;
    }

    /**
     * Holds the mapping from server-side status values to a ClaimStatus; it keeps no state of its
     * own.
     */
    public static final class Resolver {
        // The FX claim status wins; the transaction status is used only when it maps to nothing known.
        public static ClaimStatus resolve(TransactionStatus status, FXClaimStatusEnum fxClaimStatus) {
            // Both arguments are checked first, so a null input fails here with an exception
            // rather than inside a switch. Callers with no FX status must pass
            // FXClaimStatusEnum.NONE.
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(fxClaimStatus, "fxClaimStatus");
            ClaimStatus claimStatus = ClaimStatus.UNKNOWN;
            // NONE skips the FX mapping entirely. Any other FX value that the switch below does
            // not list also falls through to the transaction status.
            if (fxClaimStatus != FXClaimStatusEnum.NONE) {
                switch (fxClaimStatus) {
                    // For example, fx ELIGIBLE_FOR_REIMBURSEMENT returns PENDING even when the
                    // transaction status is PAID.
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        return ClaimStatus.PENDING;
                    // Partial approval and reversal are folded into APPROVED on this path. For
                    // example, fx PARTIALLY_APPROVED yields APPROVED whatever the transaction
                    // status, while fx NONE with transaction PARTIALLY_APPROVED yields
                    // PARTIALLY_APPROVED.
                    case APPROVED:
                    case PARTIALLY_APPROVED:
                    case REVERSED:
                        return ClaimStatus.APPROVED;
                    case APPLIED_TO_DEDUCTIBLE:
                        return ClaimStatus.APPLIED_TO_DEDUCTIBLE;
                    case PAID:
                        return ClaimStatus.PAID;
                    case OVERPAID:
                        return ClaimStatus.OVERPAID;
                    case PARTIALLY_PAID:
                        return ClaimStatus.PARTIALLY_PAID;
                    case DENIED:
                        return ClaimStatus.DENIED;
                    default:
                        break;
                }
            }
            // Every matched FX case has already returned, so reaching this point means the FX
            // status gave no answer and the transaction status decides.
            if (claimStatus == ClaimStatus.UNKNOWN) {
                // Transaction values not listed below leave claimStatus as UNKNOWN, and that is
                // what resolve returns for them.
                switch (status) {
                    // NEW, PROCESSING, PENDING and ELIGIBLE_FOR_REIMBURSEMENT all show as PENDING.
                    case NEW:
                    case PROCESSING:
                    case PENDING:
                        claimStatus = ClaimStatus.PENDING;
                        break;
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        claimStatus = ClaimStatus.PENDING;
                        break;
                    case AUTHORIZED:
                        claimStatus = ClaimStatus.AUTHORIZED;
                        break;
                    case APPROVED:
                    case POSTED:
                    case REVERSED:
                        claimStatus = ClaimStatus.APPROVED;
                        break;
                    case DENIED:
                    // OVERPAYMENT maps to DENIED, unlike OVERPAID, which keeps its own constant.
                    // For example, transaction OVERPAYMENT with fx NONE resolves to DENIED.
                    case OVERPAYMENT:
                        claimStatus = ClaimStatus.DENIED;
                        break;
                    case APPLIED_TO_DEDUCTIBLE:
                        claimStatus = ClaimStatus.APPLIED_TO_DEDUCTIBLE;
                        break;
                    case DEDUCTIBLE:
                        claimStatus = ClaimStatus.DEDUCTIBLE;
                        break;
                    case OFFSET:
                        claimStatus = ClaimStatus.OFFSET;
                        break;
                    case ONHOLD:
                        claimStatus = ClaimStatus.ONHOLD;
                        break;
                    case PAID:
                        claimStatus = ClaimStatus.PAID;
                        break;
                    case RESOLVED:
                        claimStatus = ClaimStatus.RESOLVED;
                        break;
                    case RESOLVED_EMPLOYEE_PAY:
                        claimStatus = ClaimStatus.RESOLVED_EMPLOYEE_PAY;
                        break;
                    case OVERPAID:
                        claimStatus = ClaimStatus.OVERPAID;
                        break;
                    case PARTIALLY_APPROVED:
                        claimStatus = ClaimStatus.PARTIALLY_APPROVED;
                        break;
                    case PARTIALLY_PAID:
                        claimStatus = ClaimStatus.PARTIALLY_PAID;
                        break;
                    case INSUFFICIENT:
                        claimStatus = ClaimStatus.INSUFFICIENT;
                        break;
                    case INSUFFICIENT_DOCUMENTATION:
                        claimStatus = ClaimStatus.INSUFFICIENT_DOCUMENTATION;
                        break;
                    case PENDED:
                        claimStatus = ClaimStatus.PENDED;
                        break;
                    case INELIGIBLE:
                        claimStatus = ClaimStatus.INELIGIBLE;
                        break;
                    case RESOLVED_OFFSET:
                        claimStatus = ClaimStatus.RESOLVED_OFFSET;
                        break;
                    case INELIGIBLE_PARTIALLY_OFFSET:
                        claimStatus = ClaimStatus.INELIGIBLE_PARTIALLY_OFFSET;
                        break;
                }
            }
            return claimStatus;
        }
    }

    /**
     * resolve is static, so this instance adds nothing. Calls through Companion and through
     * Resolver reach the same code.
     */
    public static final Resolver Companion = new Resolver();
}
