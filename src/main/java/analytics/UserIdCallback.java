/*
 * Adds the current user's username as User ID to each property map and forwards the map. It reads
 * the session from the tracker's ParametersProvider on every call, not when the callback is built.
 */
package analytics;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class UserIdCallback extends Lambda implements Function1 {
    public final Function1<Map<String, String>, Unit> callback;
    public final AnalyticsTracker tracker;

    public UserIdCallback(AnalyticsTracker analyticsTracker, Function1<? super Map<String, String>, Unit> callback) {
        super(1);
        this.tracker = analyticsTracker;
        this.callback = (Function1<Map<String, String>, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        // A null session and a null username are handled alike: in both cases nothing downstream,
        // such as the caller's callback in AnalyticsTracker.track, runs.
        UserInfo userInfo = this.tracker.parametersProvider.getCurrentSession();
        String username = userInfo != null ? userInfo.getUsername() : null;

        // Events are only forwarded when a user is known.
        if (username != null) {
            Map<String, String> mutable = MapsKt.plus(map, new Pair("User ID", username));
            this.callback.invoke(mutable);
        }
        return Unit.INSTANCE;
    }
}
