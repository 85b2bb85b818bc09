/*
 * A shared runnable that does nothing, used as a placeholder action.
 */
package app.common;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {

    }
}
