/*
 * Destination-change callback shared by three activities, with kind fixed at construction choosing
 * the owner's type. Kind 0 is the login activity, which also shows or hides its header view
 * depending on the destination. Kind 1 is the onboarding activity and any other value is the web
 * view activity; both only report the screen change. The owner is cast on each call, so it must be
 * of the type its kind expects.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.activity.ActivityWebView;

import app.databinding.ActivityLoginBinding;
import app.extensions.AppExtensionsKt;

public final class ScreenNavListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final BaseActivity owner;

    public ScreenNavListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        switch (this.kind) {
            case 0:
                ActivityLogin activityLogin = (ActivityLogin) this.owner;
                Intrinsics.checkNotNullParameter(activityLogin, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The header is shown for every destination whose id is absent from fragmentIds.
                Integer id = Integer.valueOf(destination.getId());
                boolean containsKey = activityLogin.getFragmentIds().contains(id);
                boolean z = !containsKey;
                ActivityLoginBinding binding = activityLogin.getBinding();
                boolean z2 = false;
                View view;
                if (binding != null && (view = binding.headerView) != null) {
                    // z2 records whether the header is currently VISIBLE (0); a missing binding or
                    // header counts as hidden.
                    z2 = view.getVisibility() != 0 ? false : true;
                }
                // Visibility is changed only when it has to be: the header is shown if it is
                // needed and hidden, and hidden if it is not needed and shown. Showing is posted
                // to the main handler, so it runs after this callback returns, and the binding and
                // header are checked for null again inside the task.
                if (z && !z2) {
                    AppExtensionsKt.mainHandler.post(() -> {
                        ActivityLoginBinding shown = activityLogin.getBinding();
                        if (shown != null && shown.headerView != null) {
                            shown.headerView.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (!z && z2) {
                    ActivityLoginBinding binding2 = activityLogin.getBinding();
                    if (binding2 == null) {
                        view = null;
                    } else {
                        view = binding2.headerView;
                    }
                    if (view != null) {
                        // Hiding uses 8, GONE, so the header also gives up its layout space, and
                        // it happens at once rather than being posted.
                        view.setVisibility(8);
                    }
                }
                // Called on every destination change, whether or not the header changed.
                activityLogin.onScreenChanged();
                return;
            case 1:
                ActivityOnboarding activityOnboarding = (ActivityOnboarding) this.owner;
                Intrinsics.checkNotNullParameter(activityOnboarding, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                activityOnboarding.onScreenChanged();
                return;
            default:
                ActivityWebView activityWebView = (ActivityWebView) this.owner;
                Intrinsics.checkNotNullParameter(activityWebView, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                activityWebView.onScreenChanged();
                return;
        }
    }
}
