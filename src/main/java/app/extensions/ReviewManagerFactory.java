/*
 * Lazily builds one shared component kept in ub.d_2.a and returns a review manager taken from it,
 * starting from the host's activity as context.
 */
package app.extensions;

import android.content.Context;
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
        ub.p_2 component;
        // Locking on ub.d_2.class lets only one caller create the component; later calls reuse it.
        synchronized (ub.d_2.class) {
            if (ub.d_2.a == null) {
                s.e_2 builder = new s.e_2();
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred when available; the activity context is
                // used only if it returns null.
                if (applicationContext != null) {
                    context = applicationContext;
                }
                s.e_2 contextModule = new s.e_2(17, context);
                builder.i = contextModule;
                ub.d_2.a = new ub.p_2(contextModule);
            }
            component = ub.d_2.a;
        }
        // The manager comes from the component's g field on every call.
        ub.b_2 reviewManager = (ub.b_2) ((vb.c_2) component.g).zza_2();
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(parentActivity)");
        return reviewManager;
    }
}
