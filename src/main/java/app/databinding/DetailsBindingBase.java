/*
 * Declares the views and variables of a transaction details binding but binds nothing itself. A
 * subclass finds the views, passes each one to the constructor, and callers then read them
 * straight from the public final fields. The two variables live in protected fields. The getters
 * return those fields unchanged, while storing a new value and scheduling a rebind are left to the
 * subclass's setTransaction and setPaymentSummary. Because the base has no flags or
 * executeBindings of its own, every view update this layout makes happens in subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.viewmodel.transaction.TransactionDetailViewModel;

/**
 * Views and variables of the transaction details layout (fragment_transaction_details) that its
 * binding (FragmentTransactionDetailsBinding) and the claim status actions share: the detail rows,
 * the status and date header, the receipts list with the action menu, and the receipt preview
 * (image or PDF with its rotate and close buttons).
 */
public abstract class DetailsBindingBase extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, from the argument of the same
     * name. The base looks nothing up itself, so a field holds whatever the subclass passed, null
     * included.
     */
    public final DetailsRow accountRow;
    public final DetailsRow amountRow;
    public final DetailsRow categoryDescriptionRow;
    public final TextView detailsAmount;
    public final DetailsRow checkNumberRow;
    public final ImageView icClose;
    public final ImageView icRotate;
    public final ImageView imagePreview;
    public final LinearLayout imagePreviewLayout;
    public final DetailsRow hsaTransactionTypeRow;
    public final DetailsRow merchantNameRow;
    public final PDFView pdfView;
    public final RecyclerView receiptsRecycler;
    public final DetailsRow payToProviderRow;
    public final DetailsRow paymentIdRow;
    public final DetailsRow reimburseDateRow;
    public final DetailsRow reimburseMethodRow;
    public final ImageView statusIconView;
    public final TextView statusText;
    public final Button submitButton;
    public final TextView dateText;
    public final TextView fxDescriptionText;
    public final LinearLayout transactionDetailsLayout;
    public final HorizontalMenuView horizontalMenu;
    public final DetailsRow sccRow;
    /**
     * Read by getTransaction as it stands. The base never writes it, so it stays null until the
     * subclass's setTransaction stores a value.
     */
    protected Transaction mTransaction;
    /**
     * Holds the TransactionDetailViewModel that getPaymentSummary returns. Like mTransaction, only
     * subclass code writes it, and it is null until then.
     */
    protected TransactionDetailViewModel mPaymentSummary;

    /**
     * The parameter order is the contract with the subclass. Many parameters share a type
     * (accountRow, amountRow and categoryDescriptionRow are all DetailsRow), so passing two of
     * them in swapped order still compiles and silently fills the wrong fields.
     */
    protected DetailsBindingBase(Object bindingComponent, View root, DetailsRow accountRow,
            DetailsRow amountRow, DetailsRow categoryDescriptionRow, TextView detailsAmount,
            DetailsRow checkNumberRow, ImageView icClose, ImageView icRotate, ImageView imagePreview,
            LinearLayout imagePreviewLayout, DetailsRow hsaTransactionTypeRow,
            DetailsRow merchantNameRow, PDFView pdfView, RecyclerView receiptsRecycler,
            DetailsRow payToProviderRow, DetailsRow paymentIdRow, DetailsRow reimburseDateRow,
            DetailsRow reimburseMethodRow, ImageView statusIconView, TextView statusText,
            Button submitButton, TextView dateText, TextView fxDescriptionText,
            LinearLayout transactionDetailsLayout, HorizontalMenuView horizontalMenu,
            DetailsRow sccRow) {
        // Zero observed local fields: the base registers no property listeners, so a change inside
        // the transaction or the view model does not reach onFieldChange through this class.
        super(bindingComponent, root, 0);
        this.accountRow = accountRow;
        this.amountRow = amountRow;
        this.categoryDescriptionRow = categoryDescriptionRow;
        this.detailsAmount = detailsAmount;
        this.checkNumberRow = checkNumberRow;
        this.icClose = icClose;
        this.icRotate = icRotate;
        this.imagePreview = imagePreview;
        this.imagePreviewLayout = imagePreviewLayout;
        this.hsaTransactionTypeRow = hsaTransactionTypeRow;
        this.merchantNameRow = merchantNameRow;
        this.pdfView = pdfView;
        this.receiptsRecycler = receiptsRecycler;
        this.payToProviderRow = payToProviderRow;
        this.paymentIdRow = paymentIdRow;
        this.reimburseDateRow = reimburseDateRow;
        this.reimburseMethodRow = reimburseMethodRow;
        this.statusIconView = statusIconView;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.dateText = dateText;
        this.fxDescriptionText = fxDescriptionText;
        this.transactionDetailsLayout = transactionDetailsLayout;
        this.horizontalMenu = horizontalMenu;
        this.sccRow = sccRow;
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    /**
     * Declared abstract, so storing the value and requesting a rebind is the subclass's work; the
     * getter above only reads mTransaction.
     */
    public abstract void setTransaction(Transaction transaction);

    public TransactionDetailViewModel getPaymentSummary() {
        return mPaymentSummary;
    }

    public abstract void setPaymentSummary(TransactionDetailViewModel paymentSummary);
}
