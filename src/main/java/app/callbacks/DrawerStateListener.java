package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.activity.ActivityMain;

import eightbitlab.com.blurview.BlurView;

import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;
import analytics.AnalyticsTracker2;
import analytics.ControlEvent;
import analytics.Screen;
import databinding.MainBinding;

/**
 * Keeps the content offset, blur, screen state and analytics in step with the drawer.
 */
public final class DrawerStateListener extends DrawerLayout.g_2 {
    public final ActivityMain activity;

    public DrawerStateListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public final void a(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        // The content moves with the drawer: a 300 px drawer at f 0.5 shifts it by 150 px.
        float width = view.getWidth() * f;
        ActivityMain activityMain = this.activity;
        MainBinding binding = activityMain.binding;
        View view3 = binding == null ? null : binding.contentContainer;
        if (view3 != null) {
            view3.setTranslationX(width);
        }
        // The blur shows for any nonzero f and is removed (GONE) only when f is exactly 0.
        boolean z = f != 0.0f;
        MainBinding binding2 = activityMain.binding;
        BlurView blurView = binding2 == null ? null : binding2.blurView;
        if (blurView != null) {
            // d(true) runs before the view is made VISIBLE. It runs only on the change, not on
            // every slide step.
            if (z && blurView.getVisibility() != 0) {
                blurView.h.d(true);
                blurView.setVisibility(0);
            } else if (!z) {
                blurView.h.d(false);
                blurView.setVisibility(8);
                activityMain.findViewById(android.R.id.content);
            }
        }
    }

    @Override
    public final void b() {
        this.activity.onScreenChanged();
    }

    @Override
    public final void c(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        AnalyticsTracker2.trackEvent(this.activity.getAnalytics(), AnalyticsEvents.MENU_CLOSED);
    }

    @Override
    public final void d(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        ActivityMain activityMain = this.activity;
        AnalyticsTracker2 tracker = activityMain.getAnalytics();
        ControlEvent controlEvent = AnalyticsEvents.MENU_OPENED;
        Screen.Companion.getClass();
        // MENU_OPENED carries the Screen found for the current destination.
        tracker.track(controlEvent, new AnalyticsPayload((Object) null, Screen.Companion.findByDestination(activityMain.getNavController().f()), 1));
    }
}
