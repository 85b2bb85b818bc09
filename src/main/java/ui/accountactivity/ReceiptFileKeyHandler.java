/*
 * Callback for a tapped receipt. If the ReceiptItem has a file key, it stores that key as a Long
 * on the delegate of the fragment's review ReceiptViewModel, then navigates to the claim receipt
 * destination unless it is already current. Receipts without a file key are ignored.
 */
package ui.accountactivity;

import app.extensions.AppExtensionsKt;
import claim.receipt.ClaimReceiptViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceiptFileKeyHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public ReceiptFileKeyHandler(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ReceiptItem receiptItem = (ReceiptItem) obj;
        Number fileKey = receiptItem.getFileKey();
        // A null file key leaves the view model untouched and skips navigation.
        if (fileKey != null) {
            long longValue = fileKey.longValue();
            AccountActivityDetailsFragment accountActivityDetailsFragment = this.fragment;
            ClaimReceiptViewModel reviewViewModel = accountActivityDetailsFragment.getReviewViewModel();
            Long receiptFileKey = Long.valueOf(longValue);
            // The key is written before navigation is requested, so the view model already holds
            // this receipt's key when the receipt destination is opened.
            reviewViewModel.setPersistedReceiptId(receiptFileKey);

            // No argument bundle is passed, so the key reaches the destination only through the
            // view model.
            AppExtensionsKt.navigateUnlessCurrent(accountActivityDetailsFragment, R.id.claim_receipt_fragment, null, true);
        }
        return Unit.INSTANCE;
    }
}
