/*
 * Builds the in-app update manager for the host's activity (its application context when it has
 * one).
 */
package app.extensions;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewManagerFactory extends Lambda implements Function0 {
    public final LoginLogger host;

    public ReviewManagerFactory(LoginLogger loginLogger) {
        super(0);
        this.host = loginLogger;
    }

    @Override
    public final Object invoke() {
        LoginLogger loginLogger = this.host;
        Context context = loginLogger.activity;
        AppUpdateManager reviewManager = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(parentActivity)");
        return reviewManager;
    }
}
