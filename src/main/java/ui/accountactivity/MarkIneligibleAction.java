/*
 * Zero-argument callback run for the MARK_AS_INELIGIBLE action that asks for confirmation before
 * anything changes. It builds an alert dialog with a localized description and two buttons, No and
 * then Yes, and shows it through the hosting base activity. The tapped button is delivered to
 * MarkIneligibleConfirmHandler, which does the actual marking.
 */
package ui.accountactivity;

import app.callbacks.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkIneligibleAction extends Lambda implements Function0 {
    public final AccountActivityDetailsFragment fragment;

    public MarkIneligibleAction(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(0);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke() {
        boolean z = AccountActivityDetailsFragment.markAsIneligibleEnabled;
        AccountActivityDetailsFragment fragment = this.fragment;
        BaseActivity<?> activity = AppExtensionsKt.requireBaseActivity(fragment);
        String languageString = LocalizedStrings.getLanguageString("No");
        String languageString2 = LocalizedStrings.getLanguageString("Yes");
        // Button order matters: the confirm handler treats index 1 as confirmation, so swapping
        // the two entries would invert what the dialog does.
        AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(LocalizedStrings.getLanguageString("mark_as_ineligible_desc"), null, new String[]{languageString, languageString2}, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new MarkIneligibleConfirmHandler(fragment));
        activity.showDialog(dialog, true);
        return Unit.INSTANCE;
    }
}
