/*
 * Mirrors the navigation drawer's motion in ActivityMain. While the drawer slides, the content
 * container shifts by the same distance and a blur layer is switched on; the layer is switched off
 * again once the drawer is fully closed. Every drawer state change tells the activity its screen
 * changed. Open and close events go to analytics, and the open event is tagged with the screen
 * found for the current navigation destination.
 */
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
import app.databinding.ActivityMainBinding;
import com.flex.fismobile.R;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final ActivityMain activity;

    public DrawerStateListener(ActivityMain activityMain) {
        this.activity = activityMain;
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        // f is the slide fraction from 0 to 1, so the offset is that fraction of the drawer's
        // width; a 300 px drawer at 0.5 moves the content 150 px.
        float width = view.getWidth() * f;
        ActivityMain activityMain = this.activity;
        View view3 = activityMain.findViewById(R.id.content_container);
        if (view3 != null) {
            view3.setTranslationX(width);
        }
        // Only an offset of exactly zero counts as closed, so the blur stays on for any partial
        // opening.
        boolean z = f != 0.0f;
        ActivityMainBinding binding2 = activityMain.getBinding();
        BlurView blurView = binding2 == null ? null : binding2.blurView;
        if (blurView != null) {
            // setBlurEnabled(true) runs before the view is made VISIBLE. It runs only on the change, not on
            // every slide step.
            if (z && blurView.getVisibility() != 0) {
                blurView.setBlurEnabled(true);
                blurView.setVisibility(0);
            } else if (!z) {
                blurView.setBlurEnabled(false);
                blurView.setVisibility(8);
                activityMain.findViewById(android.R.id.content);
            }
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Runs on every state transition of the drawer (idle, dragging, settling), not only when
        // it opens or closes.
        this.activity.onScreenChanged();
    }

    @Override
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        AnalyticsTracker2.sendPlainEvent(this.activity.getAnalytics(), AnalyticsEvents.MENU_CLOSED);
    }

    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        ActivityMain activityMain = this.activity;
        AnalyticsTracker2 tracker = activityMain.getAnalytics();
        ControlEvent controlEvent = AnalyticsEvents.MENU_OPENED;
        Screen.Companion.getClass();
        tracker.trackEvent(controlEvent, new AnalyticsPayload(null, Screen.Companion.findByDestination(activityMain.getNavController().getCurrentDestination())));
    }
}
