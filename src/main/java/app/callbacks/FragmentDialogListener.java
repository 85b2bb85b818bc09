/*
 * Dialog button handler whose variant picks both the target's type and the action. Variant 0
 * treats the target as an activity and launches its result launcher with the app's package name.
 * Variant 1 leaves a claim receipt screen through the activity's back press. Any other variant
 * clears the feedback message and navigates from the feedback screen. The pressed button index is
 * never read.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.TextView;

import ba.m8_2;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;
import com.flex.fismobile.R;

import app.databinding.FragmentFeedbackBinding;

import app.extensions.AppExtensionsKt;

public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public FragmentDialogListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                // The target must match the variant's cast, or onClick throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) obj;
                dialogInterface.dismiss();
                baseActivity.getResultLauncher().launch(baseActivity.getPackageName());
                return;
            case 1:
                ClaimReceiptFragment claimReceiptFragment = (ClaimReceiptFragment) obj;
                dialogInterface.dismiss();
                AppExtensionsKt.requireBaseActivity(claimReceiptFragment).onBackPressed();
                return;
            default:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                FragmentFeedbackBinding feedbackBinding = feedbackFragment.binding;
                // A null binding skips clearing the message field, but the navigation below still
                // runs.
                TextView textView = feedbackBinding != null ? feedbackBinding.messageInput : null;
                if (textView != null) {
                    textView.setText(null);
                }
                u1.l_2 navController = m8_2.j(feedbackFragment);
                // If home_fragment is on the activity's back stack, p is called with it and false;
                // otherwise o is called with no arguments.
                if (AppExtensionsKt.requireBaseActivity(feedbackFragment).hasBackStackEntry(R.id.home_fragment)) {
                    navController.p(R.id.home_fragment, false);
                    return;
                } else {
                    navController.o();
                    return;
                }
        }
    }
}
