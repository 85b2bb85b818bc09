/*
 * A phantom reference, queued on the given ReferenceQueue once its referent becomes unreachable,
 * that carries its owning set and a cleanup action.
 */
package app.common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanup;
    public final Set ownerSet;

    public CleanupReference(Object referent, ReferenceQueue referenceQueue, Set set) {
        super(referent, referenceQueue);
        this.ownerSet = set;
        // The cleanup action is always the shared no-op.
        this.cleanup = NoOpRunnable.INSTANCE;

    }

}
