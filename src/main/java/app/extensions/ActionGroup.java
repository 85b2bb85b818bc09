/*
 * Holds a list of LiveData actions and a shared atomic count of how many are running.
 * OnFirstIncrementAction and OnLastDecrementAction raise and lower that count.
 */
package app.extensions;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionGroup {
    public final List<LoadableRequest<?>> actions;
    public final AtomicInteger runningCount;

    public ActionGroup(LoadableRequest<?>... loadableRequestArr) {
        this.actions = kotlin.collections.ArraysKt.toList(loadableRequestArr);
        // The count starts at zero, so the first start call in the group fires its callback.
        this.runningCount = new AtomicInteger(0);
    }
}
