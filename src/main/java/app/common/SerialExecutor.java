/*
 * Runs submitted runnables one after another, each on its own executor. Only one is handed to an
 * executor at a time; the rest wait in a FIFO backlog guarded by synchronizer. runNext either
 * starts the oldest waiting runnable or clears isRunning when the backlog is empty.
 */
package app.common;

import remote.TaggedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {
    /**
     * True from the moment a runnable is handed off until runNext finds the backlog empty. It is
     * only read or written while holding synchronizer.
     */
    public boolean isRunning;

    public final Object synchronizer = new Object();
    public final ArrayDeque tasks = new ArrayDeque<>();
    public final AtomicReference active = new AtomicReference<>();

    public final void execute(Runnable r, Executor e) {
        synchronized (synchronizer) {
            if (!isRunning) {
                isRunning = true;
            } else {
                tasks.add(new ExecutorRunnablePair(e, r));
                return;
            }
        }
        // Called after the lock is released, so executor work never runs while the lock is held.
        executeNow(r, e);
    }

    public final void runNext() {
        ExecutorRunnablePair r;
        synchronized (synchronizer) {
            if (tasks.isEmpty()) {
                isRunning = false;
                return;
            } else {
                r = (ExecutorRunnablePair) tasks.remove();
            }
        }
        Executor e = r.executor;
        Runnable nextRunnable = r.runnable;
        executeNow(nextRunnable, e);
    }

    public final void executeNow(Runnable runnable, Executor executor) {
        Runnable r = new TaggedRunnable(this, 19, runnable);
        try {
            executor.execute(r);
        } catch (RejectedExecutionException rejectedExecutionException) {
            // A rejected runnable is skipped and the next one is started; otherwise isRunning
            // would stay true and the backlog would never drain.
            runNext();
        }
    }

}
