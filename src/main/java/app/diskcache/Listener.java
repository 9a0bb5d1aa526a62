package app.diskcache;

/**
 * Signals that an operation has completed.
 */
public interface Listener {
    void onComplete();
}
