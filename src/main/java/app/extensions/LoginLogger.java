/*
 * Lets an activity resume an app update that is already running. Construction only stores the
 * activity and sets up lazy values, so nothing touches the update service until a caller invokes
 * onResume. That call asks the AppUpdateManager for the current update info and hands it to
 * ResumeUpdateListener, which relaunches the immediate flow. Install state callbacks arrive
 * through onStateUpdate.
 */
package app.extensions;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoginLogger implements InstallStateUpdatedListener {
    public final Activity activity;
    public final Lazy appUpdateManagerLazy;
    public final Lazy appUpdateInfoLazy;
    /**
     * Static, so these flags are shared by every instance in the process rather than held per
     * activity.
     */
    public static boolean isUpdateEnabled = true;
    public static boolean isUpdateInProgress;

    public LoginLogger(Activity activity) {
        this.activity = activity;
        this.appUpdateManagerLazy = LazyKt.lazy(new ReviewManagerFactory(this));
        this.appUpdateInfoLazy = LazyKt.lazy(new WrapperFactory(this));
    }

    public static void logMessage(String text) {
        // Logs at error level under the tag "In-App", so logMessage("onResume") writes
        // "Update-onResume".
        Log.e("In-App", "Update-".concat(text));
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // Install progress is only logged here; no install status changes any state.
        logMessage("onStateUpdate");
    }

    public final AppUpdateManager getAppUpdateManager() {
        // The first call builds the manager through the lazy factory and caches it, so later
        // calls, including those from ResumeUpdateListener, reuse the same instance.
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    public final void onResume() {
        logMessage("onResume");
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new ResumeUpdateListener(this));
    }

    /**
     * On resume, an update that the app started and that is still running is taken up again
     * (immediate flow, request 500 as the activities' onActivityResult expects).
     */
    static final class ResumeUpdateListener implements OnSuccessListener<AppUpdateInfo> {
        private final LoginLogger host;

        ResumeUpdateListener(LoginLogger host) {
            this.host = host;
        }

        @Override
        public void onSuccess(AppUpdateInfo info) {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    host.getAppUpdateManager().startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, host.activity, 500);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged; the update is offered again at the next
                    // onResume.
                    logMessage("SendIntentException " + e);
                }
            }
        }
    }
}
