/*
 * Handles the two buttons of the two-factor confirmation screen. Kind 0 resends the code, and only
 * when ensureNetwork reports a connection, so an offline tap changes nothing. Any other kind opens
 * the unable-to-proceed screen, passing CLOSE_FRAGMENT under BACK_BUTTON_ACTION and applying
 * CodeDeliveryNavSecond as the navigation options.
 */
package app.twofactor;

import android.content.Context;
import android.view.View;

import app.bundles.BundleBuilder;
import app.extensions.AppExtensionsKt;
import app.contact.ContactPhoneFragment;

import com.flex.fismobile.R;

import kotlin.Pair;

/* One click listener class for two buttons; kind picks the handler to run. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final TwoFaConfirmationFragment fragment;

    public ClickHandler(TwoFaConfirmationFragment twoFaConfirmationFragment, int i) {
        this.kind = i;
        this.fragment = twoFaConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TwoFaConfirmationFragment twoFaConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                Context requireContext = twoFaConfirmationFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // The typed code is cleared before resendCode, so an old entry is not left in
                    // the field next to the newly sent code.
                    twoFaConfirmationFragment.getFlowViewModel().getOtpState().smsCodeInput.set("");
                    twoFaConfirmationFragment.getFlowViewModel().resendCode();
                    return;
                }
                return;
            default:
                // CodeDeliveryNavSecond pops the back stack up to and including the code-delivery
                // selection screen during this move.
                AppExtensionsKt.navigateWithOptions(twoFaConfirmationFragment, R.id.two_factor_unable_proceed_action, BundleBuilder.bundleOf(new Pair("BACK_BUTTON_ACTION", ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT)), CodeDeliveryNavSecond.INSTANCE);
                return;
        }
    }
}
