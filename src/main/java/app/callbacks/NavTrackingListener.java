/*
 * Destination-change callback whose kind decides what the owner object is and how it reacts. Kind
 * 0 treats owner as ActivityMain and refreshes its header and screen orientation. Kind 1 treats it
 * as DrugTypeSearchFragment and clears its search query when leaving the search screens. Any other
 * value treats it as ScreenHistory and appends the matching analytics screen. The owner must match
 * its kind, or the cast throws ClassCastException on the first navigation.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment;
import com.flex.fismobile.R;

import java.util.List;

import analytics.Screen;
import analytics.ScreenHistory;
import logging.AppLogger;

public final class NavTrackingListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final Object owner;

    public NavTrackingListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        switch (this.kind) {
            case 0:
                ActivityMain activityMain = (ActivityMain) this.owner;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                activityMain.updateHeaderForDestination(destination);
                activityMain.onScreenChanged();
                if (destination.getId() == R.id.check_eligibility_fragment) {
                    // 1 is SCREEN_ORIENTATION_PORTRAIT, forced for the eligibility check on every
                    // device.
                    activityMain.setRequestedOrientation(1);
                    return;
                } else {
                    // Tablets get 4, SCREEN_ORIENTATION_SENSOR, so they rotate freely; phones stay
                    // in portrait.
                    activityMain.setRequestedOrientation(activityMain.getResources().getBoolean(R.bool.is_tablet) ? 4 : 1);
                    return;
                }
            case 1:
                DrugTypeSearchFragment drugTypeSearchFragment = (DrugTypeSearchFragment) this.owner;
                Intrinsics.checkNotNullParameter(drugTypeSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                int i3 = destination.getId();
                // Moving between the drug type and prescription search screens keeps the query;
                // any other destination resets it to an empty string.
                if (i3 == R.id.drug_type_search_fragment || i3 == R.id.prescription_search_fragment) {
                    return;
                }
                drugTypeSearchFragment.getViewModel().searchQuery.set("");
                return;
            default:
                ScreenHistory tracker = (ScreenHistory) this.owner;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Screen.Companion.getClass();
                Screen findByDestination = Screen.Companion.findByDestination(destination);
                // Destinations with no matching Screen are ignored. Only repeats in a row are
                // dropped, so visiting A, B, A records three entries.
                if (findByDestination != null) {
                    List<Screen> list = tracker.screens;
                    // Skip the screen if it is already the last one tracked
                    if (findByDestination != kotlin.collections.CollectionsKt.lastOrNull(list)) {
                        list.add(findByDestination);
                        // Logged only when an entry is actually added.
                        AppLogger.log(tracker, "Tracked analytics screen: " + findByDestination.getScreenName());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
