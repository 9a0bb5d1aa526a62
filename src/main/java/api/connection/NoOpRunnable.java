/*
 * Shared Runnable singleton whose run does nothing, used as a default callback.
 */
package api.connection;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
