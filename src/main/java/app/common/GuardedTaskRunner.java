/*
 * Runs callables one at a time in submission order and returns one task per submission. Each call
 * builds an inner cancellation handle, a completer bound to that handle, and a FallbackExecutor
 * over the caller's executor. It then queues a GuardedTask on the shared SerialExecutor with that
 * executor.
 */
package app.common;

import app.measurement.GuardedTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import checks.Checks;
import sync.CancellationHandle;
import tasks.TaskCompleter;
import tasks.TaskImpl;

public abstract class GuardedTaskRunner {
    public final AtomicInteger startCount = new AtomicInteger(0);

    public final AtomicBoolean started = new AtomicBoolean(false);

    public final SerialExecutor serialQueue = new SerialExecutor();

    public final TaskImpl submitTask(
            Executor executor, Callable callable, CancellationHandle token) {
        // Precondition: startCount must already be positive. This method never changes it.
        Checks.checkState(startCount.get() > 0);

        // A token that is already cancelled yields a cancelled task at once, and nothing is
        // queued.
        if (token.isCancellationRequested()) {
            TaskImpl uTCS = new TaskImpl();
            uTCS.setCanceled();
            return uTCS;
        } else {
            CancellationHandle innerToken = new CancellationHandle(14, 0);
            TaskCompleter completer = new TaskCompleter((CancellationHandle) innerToken.token);
            FallbackExecutor fallbackExecutor = new FallbackExecutor(executor, token, innerToken, completer);
            GuardedTask task = new GuardedTask(this, token, innerToken, callable, completer);
            serialQueue.execute(task, fallbackExecutor);
            return completer.task;
        }
    }

}
