/*
 * Click handler for ActivityMain's navigation buttons, with kind choosing the action. Kind 0 goes
 * back after a network check, or pops back to home when already there. Kind 1 shows the sign-out
 * dialog. Any other value switches to the notification center and sends an analytics event only
 * when opening it.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zenrador.fismobile.activity.ActivityMain;
import com.flex.fismobile.R;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.extensions.AppExtensionsKt;

public final class MainNavClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityMain activity;

    public MainNavClickListener(ActivityMain activityMain, int kind) {
        this.kind = kind;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        ActivityMain activityMain = this.activity;
        switch (this.kind) {
            case 0:
                int i = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                // Does nothing when ensureNetwork returns false. On home, the back stack is popped to home_fragment;
                // elsewhere navigateUp is called.
                if (AppExtensionsKt.ensureNetwork(activityMain)) {
                    if (activityMain.isCurrentDestination(R.id.home_fragment)) {
                        // Popping to home_fragment, not inclusive, leaves home on top and drops
                        // anything above it.
                        activityMain.getNavController().popBackStack(R.id.home_fragment, false);
                        return;
                    } else {
                        activityMain.getNavController().navigateUp();
                        return;
                    }
                }
                return;
            case 1:
                int i2 = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                activityMain.showSignOutDialog();
                return;
            default:
                int i3 = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                // A click while already on the notification center pops back to it instead of
                // navigating again.
                if (activityMain.isCurrentDestination(R.id.notification_center_fragment)) {
                    activityMain.getNavController().popBackStack(R.id.notification_center_fragment, false);
                    return;
                } else {
                    AnalyticsTracker2.sendPlainEvent(activityMain.getAnalytics(), AnalyticsEvents.NOTIFICATION_CENTER_OPENED);
                    // HomeNavOptionsAlt trims the stack to home before the graph is pushed, so
                    // home stays directly underneath.
                    activityMain.navigateTo(R.id.notification_center_graph, null, true, HomeNavOptionsAlt.INSTANCE);
                    return;
                }
        }
    }
}
