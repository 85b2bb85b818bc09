/*
 * One click listener class serving two hosts, chosen by kind. With kind 0 the host is an
 * AccountActivityDetailsFragment and the click calls openReceiptFile. With any other kind the host
 * is an AccountDetailsDialogFragment and the click calls startReceiptUpload. Both paths first
 * require ensureNetwork to return true and do nothing otherwise. The item, the flag and the
 * fragment's file-type values are passed on unchanged.
 */
package ui.accountactivity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.extensions.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for activity items.
 */
public final class ItemClickListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick and must agree with the host's real type, since the host is cast
     * without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Fragment host;
    public final AccountActivityItem item;
    /**
     * Passed on as the clientHosted argument of the receipt call.
     */
    public final boolean flag;

    public ItemClickListener(Fragment host, AccountActivityItem item, boolean flag, int kind)
    {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public void onClick(View v)
    {
        switch (kind) {
            case 0: // AccountActivityDetailsFragment
            {
                AccountActivityDetailsFragment fragment = (AccountActivityDetailsFragment) host;
                boolean markAsIneligible = AccountActivityDetailsFragment.markAsIneligibleEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$accountActivityItem");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(context)) {
                    AccountActivityItem aai = item;
                    boolean clientHosted = flag;
                    // File-type values are read from the fragment at click time, not when the
                    // listener is built, so any later changes to them are used.
                    String fileTypeName = fragment.receiptFileType;
                    Integer fileTypeCode = fragment.receiptFileCode;
                    fragment.openReceiptFile(aai, clientHosted, fileTypeName, fileTypeCode);
                    // Returns right after the call, so the break below is reached only when
                    // ensureNetwork returns false.
                    return;
                }

                break;
            }

            default: // AccountDetailsDialogFragment
            {
                AccountDetailsDialogFragment fragment = (AccountDetailsDialogFragment) host;
                int zero = AccountDetailsDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$accountActivityItem");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Same network check as the other branch; when it fails, the click has no effect.
                if (AppExtensionsKt.ensureNetwork(context)) {
                    AccountActivityItem aai = item;
                    boolean clientHosted = flag;
                    // This branch reads fileTypeName and fileTypeCode, while the other branch
                    // reads receiptFileType and receiptFileCode.
                    String fileTypeName = fragment.getFileTypeName();
                    Integer fileTypeCode = fragment.getFileTypeCode();
                    fragment.startReceiptUpload(aai, clientHosted, fileTypeName, fileTypeCode);
                    return;
                }

                break;
            }
        }
    }
}
