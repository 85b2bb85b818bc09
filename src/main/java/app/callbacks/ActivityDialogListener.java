/*
 * Dialog button handler tied to an activity: variant 0 dismisses the dialog and asks an onboarding
 * or main activity to retry, while any other variant finishes the activity without dismissing the
 * dialog first.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final BaseActivity activity;

    public ActivityDialogListener(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        BaseActivity baseActivity = this.activity;
        // The clicked button index is never read, so behaviour depends only on the variant fixed
        // at construction.
        switch (variant) {
            case 0:
                dialogInterface.dismiss();
                if (baseActivity instanceof ActivityOnboarding) {
                    ((ActivityOnboarding) baseActivity).retry();
                    return;
                } else if (baseActivity instanceof ActivityMain) {
                    ((ActivityMain) baseActivity).retry();
                    return;
                } else {
                    // Any other activity type only sees the dialog closed, with no retry.
                    return;
                }
            default:
                baseActivity.finish();
                return;
        }
    }
}
