/*
 * Handles the two buttons on the unable-to-register screen, chosen by the integer given at
 * construction. A value of 0 acts as back: it picks where to go first from the static landing-flow
 * flag, then from the BACK_BUTTON_ACTION argument, and otherwise uses the activity's own back
 * handling. Any other value opens an email composer addressed to support.
 */
package app.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.flex.fismobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;

public final class UnableToRegisterClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick; only 0 is the back action, and every other value opens email.
     */
    public final int $activityName;

    public final UnableToRegisterFragment fragment;

    public UnableToRegisterClickListener(UnableToRegisterFragment unableToRegisterFragment, int i) {
        this.$activityName = i;
        this.fragment = unableToRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$activityName) {
            case 0:
                UnableToRegisterFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The landing-flow flag is read from SignUpFragment's static state and checked
                // first, ahead of the fragment's own arguments.
                boolean z = SignUpFragment.isLandingFlow;
                if (z) {
                    AppExtensionsKt.setNavGraphState(R.id.landing_fragment, this$0, false);
                    return;
                }
                Bundle arguments = this$0.getArguments();
                // Missing arguments or a missing key give null, which never matches
                // SIGN_UP_FRAGMENT, so the activity back path is taken; comparing by identity
                // holds because enum constants are single instances.
                Serializable serializable = arguments != null ? arguments.getSerializable("BACK_BUTTON_ACTION") : null;
                if (serializable == UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT) {
                    AppExtensionsKt.setNavGraphState(R.id.sign_up_fragment, this$0, false);
                    return;
                }
                ComponentActivity activity = this$0.getActivity();
                // With no activity attached, the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                UnableToRegisterFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the
                // recipient is passed as an array in the EMAIL extra.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                this$02.startActivity(intent);
                return;
        }
    }
}
