package app.passwordreset;

/**
 * Fired once the generated component is ready.
 */
public interface ComponentReadyListener {
    void onComponentReady();
}
