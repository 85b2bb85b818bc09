package app.extensions;

import android.app.Activity;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import callbacks.ActionDispatcher;

public final class LoginLogger implements wb.b_2 {
    public final Activity activity;
    public final Lazy appUpdateManagerLazy;
    public final Lazy appUpdateInfoLazy;
    public static boolean isUpdateEnabled = true;
    public static boolean isUpdateInProgress;

    public LoginLogger(Activity activity) {
        this.activity = activity;
        this.appUpdateManagerLazy = LazyKt.lazy(new ReviewManagerFactory(this));
        this.appUpdateInfoLazy = LazyKt.lazy(new WrapperFactory(this));
    }

    public static void logMessage(String text) {
        Log.e("In-App", "Update-".concat(text));
    }

    @Override
    public final void a(wb.c_2 state) {
        logMessage("onStateUpdate");
    }

    public final ub.b_2 getAppUpdateManager() {
        return (ub.b_2) this.appUpdateManagerLazy.getValue();
    }

    public final void onResume() {
        logMessage("onResume");
        getAppUpdateManager().d().d(new ActionDispatcher(21, this));
    }
}
