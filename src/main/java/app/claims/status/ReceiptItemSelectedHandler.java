/*
 * Handles a selected receipt item: it stores the item's file key in the fragment's
 * AccountViewModel and then navigates to the claim receipt screen.
 */
package app.claims.status;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.flex.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.extensions.AppExtensionsKt;

import claim.receipt.ClaimReceiptViewModel;


public final class ReceiptItemSelectedHandler extends Lambda implements Function1 {

    public final TransactionDetailsFragment fragment;

    public ReceiptItemSelectedHandler(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ReceiptItem receiptItem = (ReceiptItem) obj;
        Intrinsics.checkNotNullParameter(receiptItem, "it");
        ClaimReceiptViewModel accountViewModel = this.fragment.getAccountViewModel();
        Long fileKey = receiptItem.getFileKey();
        // A receipt without a file key fails this check, so nothing is stored and no navigation
        // happens.
        Intrinsics.checkNotNull(fileKey);
        long longValue = fileKey.longValue();
        Long valueOf = Long.valueOf(longValue);
        // The key is stored before navigating, so it is already set when navigation
        // starts.
        accountViewModel.setPersistedReceiptId(valueOf);
        AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.claim_receipt_fragment, null, true);
        return Unit.INSTANCE;
    }
}
