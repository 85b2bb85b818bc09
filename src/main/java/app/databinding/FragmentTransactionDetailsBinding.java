/*
 * Binds a transaction record onto the details screen's rows, header, status sticker and deposit
 * section. Setters store their input, set a bit in dirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the bits in one locked step and redraws only what
 * those bits cover. Bit 0x1 means the transaction changed, 0x2 means the payment summary changed,
 * and 0x4 means a full refresh from invalidateAll, which also reloads every localized label. Most
 * views live in DetailsBindingBase and are reached through inherited fields, while this class adds
 * the claim, tax, deposit and date rows it writes.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionType;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.flex.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.util.Date;

import app.account.TransactionUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.claims.status.ClaimStatus;
import app.extensions.LocalizedStrings;
import app.format.DateFormatter;
import app.formatting.CurrencyFormatter;
import app.viewmodel.transaction.TransactionDetailViewModel;

public final class FragmentTransactionDetailsBinding extends DetailsBindingBase {

    /**
     * Maps layout view IDs that carry no binding expression to fixed slots 32 to 41 of the
     * 42-entry array built by mapBindings. Slots below 32 are filled from the layout's binding
     * tags, so these numbers must agree with the indexes cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4, so
     * the first pass refreshes labels and transaction values together. It is read and written only
     * inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final DetailsRow claimantRow;
    public final DetailsRow claimIdRow;
    public final DetailsRow transactionTypeRow;
    public final DetailsRow taxYearRow;
    public final DetailsRow preTaxAmountRow;
    public final DetailsRow postTaxAmountRow;
    public final LinearLayout depositDetailsLayout;
    public final TextView depositDetailsTitle;
    public final DetailsRow totalRow;
    public final DetailsRow appliedRow;
    public final DetailsRow forfeitedRow;
    public final TextView transactionTypeText;
    public final TextView headerText;
    public final DetailsRow serviceDateRow;
    public final DetailsRow transactionDateRow;
    public final DetailsRow descriptionRow;

    static {
        sViewsWithIds.put(R.id.ic_rotate, 32);
        sViewsWithIds.put(R.id.ic_close, 33);
        sViewsWithIds.put(R.id.transaction_details_layout, 34);
        sViewsWithIds.put(R.id.details_amount, 35);
        sViewsWithIds.put(R.id.transaction_details_menu, 36);
        sViewsWithIds.put(R.id.receipts_recycler, 37);
        sViewsWithIds.put(R.id.image_preview_layout, 38);
        sViewsWithIds.put(R.id.image_preview, 39);
        sViewsWithIds.put(R.id.pdf_view, 40);
        sViewsWithIds.put(R.id.submit_button, 41);
    }

    /**
     * Builds the slot array from the inflated root and hands it to the private constructor, which
     * picks views out by index.
     */
    public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentTransactionDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, root, attachToRoot);
    }

    public FragmentTransactionDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private FragmentTransactionDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot indexes passed here must stay in the exact parameter order of the
        // DetailsBindingBase constructor. A swapped pair would cast a view to the wrong type or
        // bind data to the wrong row.
        super(bindingComponent, root, (DetailsRow) bindings[11]
            , (DetailsRow) bindings[19]
            , (DetailsRow) bindings[18]
            , (TextView) bindings[35]
            , (DetailsRow) bindings[21]
            , (ImageView) bindings[33]
            , (ImageView) bindings[32]
            , (ImageView) bindings[39]
            , (LinearLayout) bindings[38]
            , (DetailsRow) bindings[22]
            , (DetailsRow) bindings[17]
            , (PDFView) bindings[40]
            , (RecyclerView) bindings[37]
            , (DetailsRow) bindings[20]
            , (DetailsRow) bindings[16]
            , (DetailsRow) bindings[8]
            , (DetailsRow) bindings[13]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[41]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[34]
            , (HorizontalMenuView) bindings[36]
            , (DetailsRow) bindings[15]
            );
        // Each view that receives values has its layout binding tag cleared once its slot has been
        // read.
        accountRow.setTag(null);
        categoryDescriptionRow.setTag(null);
        checkNumberRow.setTag(null);
        hsaTransactionTypeRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.claimantRow = (DetailsRow) bindings[10];
        this.claimantRow.setTag(null);
        this.claimIdRow = (DetailsRow) bindings[12];
        this.claimIdRow.setTag(null);
        this.transactionTypeRow = (DetailsRow) bindings[14];
        this.transactionTypeRow.setTag(null);
        this.taxYearRow = (DetailsRow) bindings[23];
        this.taxYearRow.setTag(null);
        this.preTaxAmountRow = (DetailsRow) bindings[24];
        this.preTaxAmountRow.setTag(null);
        this.postTaxAmountRow = (DetailsRow) bindings[25];
        this.postTaxAmountRow.setTag(null);
        this.depositDetailsLayout = (LinearLayout) bindings[27];
        this.depositDetailsLayout.setTag(null);
        this.depositDetailsTitle = (TextView) bindings[28];
        this.depositDetailsTitle.setTag(null);
        this.totalRow = (DetailsRow) bindings[29];
        this.totalRow.setTag(null);
        this.appliedRow = (DetailsRow) bindings[30];
        this.appliedRow.setTag(null);
        this.forfeitedRow = (DetailsRow) bindings[31];
        this.forfeitedRow.setTag(null);
        this.transactionTypeText = (TextView) bindings[4];
        this.transactionTypeText.setTag(null);
        this.headerText = (TextView) bindings[5];
        this.headerText.setTag(null);
        this.serviceDateRow = (DetailsRow) bindings[6];
        this.serviceDateRow.setTag(null);
        this.transactionDateRow = (DetailsRow) bindings[7];
        this.transactionDateRow.setTag(null);
        this.descriptionRow = (DetailsRow) bindings[9];
        this.descriptionRow.setTag(null);
        merchantNameRow.setTag(null);
        paymentIdRow.setTag(null);
        reimburseDateRow.setTag(null);
        reimburseMethodRow.setTag(null);
        amountRow.setTag(null);
        sccRow.setTag(null);
        statusIconView.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);
        fxDescriptionText.setTag(null);
        payToProviderRow.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings pass with bit 0x4, so labels and transaction rows
        // are filled even before setTransaction is called.
        invalidateAll();
    }

    @Override
    public final void setTransaction(Transaction transaction) {
        // The transaction is stored before the lock is taken, and only the flag change is
        // synchronized. executeBindings reads mTransaction when it runs.
        this.mTransaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Marks bit 0x2 and requests a rebind. In executeBindings that bit reaches only the 0x7
     * checks, so it recomputes the transaction summary and status text without touching the rows
     * guarded by 0x5.
     */
    @Override
    public final void setPaymentSummary(TransactionDetailViewModel paymentSummary) {
        this.mPaymentSummary = paymentSummary;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter running meanwhile sets
        // its bits for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Transaction transaction = mTransaction;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when the transaction reports
        // no tax amount.
        int taxAmountVisibility = 0;
        String headerTitle;
        String preTaxAmount;
        ClaimStatus claimStatus;
        String transactionTypeLabel;
        String transactionSummary;
        String serviceDate;
        int depositDetailsVisibility;
        String description;
        String totalAmount;
        int taxYearVisibility;
        String claimId;
        String appliedAmountText;
        String taxYear;
        String claimant;
        String forfeitedAmountText;
        String postTaxAmount;
        String transactionDate;
        // 0x7 matches any input change. The 0x5 test below matches a transaction change or a full
        // refresh, which is when row values are rebuilt.
        if ((dirtyFlags & 0x7L) != 0L) {
            long transactionDirty = dirtyFlags & 0x5L;
            if (transactionDirty != 0L) {
                boolean isDepositDetails;
                DepositDetails depositDetails;
                double postTaxAmtDouble;
                boolean hasTaxYear;
                boolean hasTaxAmt;
                double preTaxAmtDouble;
                Date date;
                Date serviceStartDate;
                TransactionType transactionType;
                // With no transaction every flag reads false and both amounts are 0.0. The tax
                // rows and deposit section therefore end up GONE, and the header uses
                // transaction_details_header.
                if (transaction != null) {
                    isDepositDetails = transaction.isDepositDetails();
                    description = transaction.getDescription();
                    depositDetails = transaction.getDepositDetails();
                    postTaxAmtDouble = transaction.getPostTaxAmtDouble();
                    hasTaxYear = transaction.getHasTaxYear();
                    transactionType = transaction.getTransactionType();
                    hasTaxAmt = transaction.getHasTaxAmt();
                    claimId = transaction.getClaimId();
                    preTaxAmtDouble = transaction.getPreTaxAmtDouble();
                    date = transaction.getDate();
                    serviceStartDate = transaction.getServiceStartDate();
                    taxYear = transaction.getTaxYear();
                    claimant = transaction.getClaimant();
                } else {
                    isDepositDetails = false;
                    hasTaxYear = false;
                    hasTaxAmt = false;
                    transactionType = null;
                    description = null;
                    depositDetails = null;
                    postTaxAmtDouble = 0.0;
                    claimId = null;
                    preTaxAmtDouble = 0.0;
                    date = null;
                    serviceStartDate = null;
                    taxYear = null;
                    claimant = null;
                }
                if (transactionDirty != 0L) {
                    long visibilityFlags;
                    long headerFlag;
                    if (isDepositDetails) {
                        visibilityFlags = dirtyFlags | 0x10L;
                        headerFlag = 0x100L;
                    } else {
                        visibilityFlags = dirtyFlags | 0x8L;
                        headerFlag = 0x80L;
                    }
                    dirtyFlags = visibilityFlags | headerFlag;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= hasTaxYear ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= hasTaxAmt ? 0x40L : 0x20L;
                }
                // The status comes from the possibly null transaction; a null result later falls
                // back to ClaimStatus.UNKNOWN for both the icon and the text color.
                claimStatus = TransactionUtils.getClaimStatus(transaction);
                // Deposit transactions get the transaction_details title; all others get
                // transaction_details_header.
                headerTitle = headerText.getResources()
                        .getString(isDepositDetails ? R.string.transaction_details
                        : R.string.transaction_details_header);
                depositDetailsVisibility = isDepositDetails ? View.VISIBLE : View.GONE;
                postTaxAmount = CurrencyFormatter.format(postTaxAmtDouble);
                taxYearVisibility = hasTaxYear ? View.VISIBLE : View.GONE;
                // The same label feeds both transactionTypeRow and transactionTypeText further
                // down.
                transactionTypeLabel = TransactionUtils.getTransactionTypeLabel(transactionType, false);
                if (!hasTaxAmt) {
                    taxAmountVisibility = View.GONE;
                }
                preTaxAmount = CurrencyFormatter.format(preTaxAmtDouble);
                transactionDate = DateFormatter.format(date);
                serviceDate = DateFormatter.format(serviceStartDate);
                Double appliedAmount;
                Double forfeitedAmount;
                // Missing deposit details leave both amounts null. They are formatted as given for
                // the applied and forfeited rows but counted as 0.0 in the total.
                if (depositDetails != null) {
                    appliedAmount = depositDetails.getAppliedAmount();
                    forfeitedAmount = depositDetails.getForfeitedAmount();
                } else {
                    forfeitedAmount = null;
                    appliedAmount = null;
                }
                appliedAmountText = CurrencyFormatter.format(appliedAmount);
                double appliedValue = appliedAmount == null ? 0.0 : appliedAmount.doubleValue();
                forfeitedAmountText = CurrencyFormatter.format(forfeitedAmount);
                // The total is applied plus forfeited, with null counted as zero. For example,
                // applied 120.0 and forfeited 30.0 give 150.0 before formatting, and applied 45.5
                // with no forfeited value gives 45.5.
                totalAmount = CurrencyFormatter.format((forfeitedAmount == null ? 0.0 : forfeitedAmount.doubleValue()) + appliedValue);
            } else {
                depositDetailsVisibility = 0;
                taxYearVisibility = 0;
                taxAmountVisibility = 0;
                forfeitedAmountText = null;
                serviceDate = null;
                transactionTypeLabel = null;
                headerTitle = null;
                preTaxAmount = null;
                description = null;
                totalAmount = null;
                postTaxAmount = null;
                transactionDate = null;
                claimStatus = null;
                claimId = null;
                appliedAmountText = null;
                taxYear = null;
                claimant = null;
            }
            // Recomputed on any input change, even with a null transaction, using the root view's
            // context.
            transactionSummary = TransactionUtils.getTransactionSummary(transaction, getRoot().getContext());
        } else {
            taxYearVisibility = 0;
            taxAmountVisibility = 0;
            depositDetailsVisibility = 0;
            claimant = null;
            claimId = null;
            taxYear = null;
            postTaxAmount = null;
            forfeitedAmountText = null;
            transactionTypeLabel = null;
            headerTitle = null;
            preTaxAmount = null;
            totalAmount = null;
            claimStatus = null;
            appliedAmountText = null;
            serviceDate = null;
            transactionDate = null;
            description = null;
            transactionSummary = null;
        }
        // Labels depend on no input, so they are set only on a full refresh (bit 0x4), never on a
        // plain setTransaction.
        if ((dirtyFlags & 0x4L) != 0L) {
            accountRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_account"));
            categoryDescriptionRow.setLabel(LocalizedStrings.getLanguageString("aai_details_category_description"));
            checkNumberRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_check_number"));
            hsaTransactionTypeRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_hsa_transaction_type"));
            claimantRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_claimant"));
            claimIdRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_claim"));
            transactionTypeRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_type"));
            taxYearRow.setLabel(LocalizedStrings.getLanguageString("tax_year"));
            preTaxAmountRow.setLabel(LocalizedStrings.getLanguageString("pre_tax_amount"));
            postTaxAmountRow.setLabel(LocalizedStrings.getLanguageString("post_tax_amount"));
            TextViewBindingAdapter.setText(depositDetailsTitle, LocalizedStrings.getLanguageString("deposit_details"));
            totalRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_total"));
            appliedRow.setLabel(LocalizedStrings.getLanguageString("applied"));
            forfeitedRow.setLabel(LocalizedStrings.getLanguageString("forfeited"));
            serviceDateRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_service_date"));
            transactionDateRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_date_of_transaction"));
            descriptionRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_description"));
            merchantNameRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_merchant_name"));
            paymentIdRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_payment_id"));
            reimburseDateRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_reimburse_date"));
            reimburseMethodRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_reimburse_method"));
            amountRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_amount"));
            sccRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_scc"));
            TextViewBindingAdapter.setText(fxDescriptionText, LocalizedStrings.getLanguageString("transaction_details_fx_description"));
            payToProviderRow.setLabel(LocalizedStrings.getLanguageString("transaction_details_pay_to_provider"));
        }
        // Visibilities and values are written together, so a row hidden for one transaction is
        // shown again with fresh text when the next transaction has that field.
        if ((dirtyFlags & 0x5L) != 0L) {
            claimantRow.setValue(claimant);
            claimIdRow.setValue(claimId);
            transactionTypeRow.setValue(transactionTypeLabel);
            taxYearRow.setVisibility(taxYearVisibility);
            taxYearRow.setValue(taxYear);
            preTaxAmountRow.setVisibility(taxAmountVisibility);
            preTaxAmountRow.setValue(preTaxAmount);
            postTaxAmountRow.setVisibility(taxAmountVisibility);
            postTaxAmountRow.setValue(postTaxAmount);
            depositDetailsLayout.setVisibility(depositDetailsVisibility);
            totalRow.setValue(totalAmount);
            appliedRow.setValue(appliedAmountText);
            forfeitedRow.setValue(forfeitedAmountText);
            TextViewBindingAdapter.setText(transactionTypeText, transactionTypeLabel);
            TextViewBindingAdapter.setText(headerText, headerTitle);
            serviceDateRow.setValue(serviceDate);
            transactionDateRow.setValue(transactionDate);
            descriptionRow.setValue(description);
            // Both the icon and the text color use the same status, which defaults to UNKNOWN when
            // none was found.
            ImageView iconView = statusIconView;
            Context context = iconView.getContext();
            int statusIcon = (claimStatus == null ? ClaimStatus.UNKNOWN : claimStatus).getStatusIcon();
            iconView.setImageDrawable(ContextCompat.getDrawable(context, statusIcon));
            TextView statusView = statusText;
            statusView.setTextColor(ContextCompat.getColor(statusView.getContext(), (claimStatus == null ? ClaimStatus.UNKNOWN : claimStatus).getStickerColor()));
            // The date header shares the formatted transaction date with transactionDateRow.
            TextViewBindingAdapter.setText(dateText, transactionDate);
        }
        // Runs after the 0x5 block, so the status text's color is already set when the summary
        // text is applied. It also runs when bit 0x2 alone is set.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextView statusView = statusText;
            statusView.setText(transactionSummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the 0x4 set by invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 is dropped. Since 0x4 passes every
            // mask used in executeBindings, no update is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
