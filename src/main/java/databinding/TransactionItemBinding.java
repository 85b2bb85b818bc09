/*
 * Turns one Transaction into the texts of a list row. Each setter stores its variable, sets its
 * own dirty bit (transaction 0x1, account 0x2, showHeader 0x4) and asks for a rebind.
 * executeBindings takes the collected bits and rewrites only the views those bits touch, while the
 * 0x8 bit from invalidateAll forces every bound view to be written.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Binding of transaction_item, a row of the claims status transaction list. The list adapter only
 * sets the variables (transaction, account, showHeader) and runs the bindings, so the row writes
 * itself: the date header, shown when showHeader is set (a new day), and the fields the list
 * searches in: description, type, status, claimant, claim id and amount. The account variable is
 * kept for the adapter and bound to nothing.
 */
public class TransactionItemBinding extends ViewDataBinding {

    public final TextView headerText;
    public final TextView descriptionText;
    public final TextView amountText;
    public final TextView typeText;
    public final TextView statusText;
    public final TextView claimantText;
    public final TextView claimIdText;
    protected Transaction transaction;
    protected Account account;
    protected boolean showHeader;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    /**
     * Eight slots with no id map: the root LinearLayout at 0 and the seven text views at 1 to 7.
     */
    public TransactionItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerText = (TextView) bindings[1];
        this.descriptionText = (TextView) bindings[2];
        this.amountText = (TextView) bindings[3];
        this.typeText = (TextView) bindings[4];
        this.statusText = (TextView) bindings[5];
        this.claimantText = (TextView) bindings[6];
        this.claimIdText = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.descriptionText.setTag(null);
        this.amountText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        this.claimantText.setTag(null);
        this.claimIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit no setter uses. Both masks in executeBindings include it, so a full
            // invalidate rewrites the header visibility and all texts even when no variable was
            // set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the transaction setter announces a property change, with id 86; the account and
        // showHeader setters notify no listener.
        notifyPropertyChanged(86);
        requestRebind();
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setAccount(Account account) {
        this.account = account;
        synchronized (this) {
            // The account bit appears in neither mask of executeBindings, so setting an account on
            // its own writes no view.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public Account getAccount() {
        return account;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public boolean getShowHeader() {
        return showHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        boolean showHeader = this.showHeader;
        // Mask 0xc is showHeader (0x4) plus the invalidate bit (0x8). For example, flags 0x5 from
        // setting transaction and showHeader pass this test and the next, while 0x2 from
        // setAccount alone passes neither.
        if ((dirtyFlags & 0xcL) != 0) {
            headerText.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        }
        // Mask 0x9 is transaction (0x1) plus invalidate (0x8). With a null transaction all seven
        // strings stay null, so the views are emptied instead of keeping earlier text.
        if ((dirtyFlags & 0x9L) != 0) {
            String header = null;
            String description = null;
            String type = null;
            String status = null;
            String claimant = null;
            String claimId = null;
            String amount = null;
            if (transaction != null) {
                // A null date gives a null header; otherwise the date is formatted in the MEDIUM
                // style of the default locale.
                header = transaction.getDate() != null ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(transaction.getDate()) : null;
                description = transaction.getDescription();
                type = transaction.getType();
                status = transaction.getStatusText();
                claimant = transaction.getClaimant();
                claimId = transaction.getClaimId();
                // The amount is always formatted as US currency, whatever the device locale; for
                // example, 1234.5 gives $1,234.50.
                amount = NumberFormat.getCurrencyInstance(Locale.US).format(transaction.getAmount());
            }
            // headerText gets its text even while hidden, because its visibility and its text are
            // decided under different bits.
            headerText.setText(header);
            descriptionText.setText(description);
            typeText.setText(type);
            statusText.setText(status);
            claimantText.setText(claimant);
            claimIdText.setText(claimId);
            amountText.setText(amount);
        }
    }
}
