package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.e1_2;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment;
import com.flex.fismobile.R;

import java.util.List;

import analytics.Screen;
import logging.AppLogger;

/**
 * Destination listeners, chosen by kind: main activity layout, drug search reset, or analytics
 * screen tracking.
 */
public final class NavTrackingListener implements u1.l_2.b_2 {
    public final int kind;
    public final Object owner;

    public NavTrackingListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void a(u1.l_2 controller, u1.w_2 destination) {
        switch (this.kind) {
            case 0:
                ActivityMain activityMain = (ActivityMain) this.owner;
                int i = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                activityMain.updateForDestination(destination);
                activityMain.onScreenChanged();
                // Check eligibility is always portrait (1). Other destinations use the sensor (4)
                // on tablets and portrait on phones.
                if (destination.o == R.id.check_eligibility_fragment) {
                    activityMain.setRequestedOrientation(1);
                    return;
                } else {
                    activityMain.setRequestedOrientation(activityMain.getResources().getBoolean(R.bool.is_tablet) ? 4 : 1);
                    return;
                }
            case 1:
                DrugTypeSearchFragment drugTypeSearchFragment = (DrugTypeSearchFragment) this.owner;
                int i2 = DrugTypeSearchFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(drugTypeSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                int i3 = destination.o;
                // The query survives moves between the two search destinations and is cleared on
                // any other destination.
                if (i3 == R.id.drug_type_search_fragment || i3 == R.id.prescription_search_fragment) {
                    return;
                }
                drugTypeSearchFragment.getViewModel().searchQuery.set("");
                return;
            default:
                e1_2 tracker = (e1_2) this.owner;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Screen.Companion.getClass();
                Screen findByDestination = Screen.Companion.findByDestination(destination);
                // Destinations with no matching Screen are not tracked.
                if (findByDestination != null) {
                    List list = tracker.a;
                    // Skip the screen if it is already the last one tracked
                    if (findByDestination != hf.u_2.s0(list)) {
                        list.add(findByDestination);
                        // Logged only when the screen is added.
                        AppLogger.log(tracker, "Tracked analytics screen: " + findByDestination.getScreenName());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
