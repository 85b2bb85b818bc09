/*
 * Zero-argument callback that logs ADD_RECEIPT and gets the receipt dialog view model from the
 * fragment. It builds a dialog from the fragment's camera, gallery and permission launchers plus a
 * DismissDialogAction, and shows that dialog as a child of the fragment.
 */
package ui.accountactivity;

import androidx.activity.result.ActivityResultLauncher;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import receipt.dialog.ReceiptDialogViewModel;

import kotlin.jvm.internal.Lambda;

/**
 * Action to show receipt dialog.
 */
public final class ShowReceiptDialogAction extends Lambda implements Function0
{
    public final AccountActivityDetailsFragment fragment;

    public ShowReceiptDialogAction(AccountActivityDetailsFragment f)
    {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke()
    {
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.ADD_RECEIPT);

        boolean marked = AccountActivityDetailsFragment.markAsIneligibleEnabled;
        // The holder's getValue result is cast to ReceiptDialogViewModel; a different type would
        // throw ClassCastException.
        ReceiptDialogViewModel viewModel = fragment.getReceiptViewModel();
        // The DismissDialogAction handed to createDialog clears this fragment's menu whenever it
        // is invoked.
        DismissDialogAction action = new DismissDialogAction(fragment);
        ActivityResultLauncher<Boolean> galleryLauncher = fragment.galleryLauncher;
        ActivityResultLauncher<Boolean> permissionLauncher = fragment.permissionLauncher;
        // The dialog is shown on the child fragment manager under the tag ReceiptDialog, which
        // ties it to this fragment and lets it be found by that tag.
        viewModel
            .createDialog(fragment.cameraLauncher, galleryLauncher, permissionLauncher, action)
            .show(fragment.getChildFragmentManager(), "ReceiptDialog");
        return Unit.INSTANCE;
    }
}
