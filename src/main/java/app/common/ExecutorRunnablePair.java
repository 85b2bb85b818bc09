/*
 * An immutable pair of a waiting runnable and the executor it must later run on, kept in
 * SerialExecutor's backlog.
 */
package app.common;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair
{
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnablePair(Executor executor, Runnable runnable)
    {

        this.executor = executor;
        this.runnable = runnable;
    }
}
