package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.b_2;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.activity.ActivityWebView;

import databinding.LoginBinding;
import app.extensions.AppExtensionsKt;
import app.extensions.LoginLogger;

/**
 * Routes navigation destination changes to one of three screens by kind. The owner must be the
 * activity type for that kind, or the cast throws ClassCastException.
 */
public final class ScreenNavListener implements u1.l_2.b_2 {
    public final int kind;
    public final BaseActivity owner;

    public ScreenNavListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(u1.l_2 controller, u1.w_2 destination) {
        switch (this.kind) {
            case 0:
                ActivityLogin activityLogin = (ActivityLogin) this.owner;
                LoginLogger loginLogger = ActivityLogin.logger;
                Intrinsics.checkNotNullParameter(activityLogin, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The header is shown for every destination whose boxed o value is absent from
                // hiddenHeaderDestinations.
                Integer id = Integer.valueOf(destination.o);
                boolean containsKey = activityLogin.hiddenHeaderDestinations.contains(id);
                boolean z = !containsKey;
                LoginBinding binding = activityLogin.binding;
                // Stays false unless both the binding and the header exist and the header is
                // VISIBLE (0).
                boolean z2 = false;
                View view;
                if (binding != null && (view = binding.headerView) != null) {
                    z2 = view.getVisibility() != 0 ? false : true;
                }
                // The header is only touched when wanted and actual visibility differ. Showing
                // goes through a Runnable posted to the main handler; hiding is applied at once as
                // GONE (8).
                if (z && !z2) {
                    AppExtensionsKt.mainHandler.post(new b_2(14, activityLogin));
                } else if (!z && z2) {
                    LoginBinding binding2 = activityLogin.binding;
                    if (binding2 == null) {
                        view = null;
                    } else {
                        view = binding2.headerView;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
                // Runs for every destination, even when the header state does not change.
                activityLogin.onScreenChanged();
                return;
            case 1:
                ActivityOnboarding activityOnboarding = (ActivityOnboarding) this.owner;
                int i = ActivityOnboarding.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityOnboarding, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                activityOnboarding.onScreenChanged();
                return;
            default:
                ActivityWebView activityWebView = (ActivityWebView) this.owner;
                int i2 = ActivityWebView.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityWebView, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
                activityWebView.onScreenChanged();
                return;
        }
    }
}
