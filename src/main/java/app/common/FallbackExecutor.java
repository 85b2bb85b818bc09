/*
 * Wraps an executor so that a failed submission is reflected in the task it belongs to. If the
 * caller has already requested cancellation, the inner handle is cancelled. Otherwise the
 * completer is failed with the submission exception.
 */
package app.common;

import java.util.concurrent.Executor;

import sync.CancellationHandle;
import tasks.TaskCompleter;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final CancellationHandle primaryTask;
    public final CancellationHandle fallbackTask;
    public final TaskCompleter completer;

    public FallbackExecutor(
            Executor executor, CancellationHandle primary, CancellationHandle fallback, TaskCompleter completer) {
        this.delegate = executor;
        this.primaryTask = primary;
        this.fallbackTask = fallback;
        this.completer = completer;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RuntimeException runtimeException) {
            if (primaryTask.isCancellationRequested()) {
                fallbackTask.cancel();
            } else {
                completer.trySetException(runtimeException);
            }
            // Rethrown so that SerialExecutor still sees a rejection and moves on to its next
            // queued runnable.
            throw runtimeException;
        }
    }
}
