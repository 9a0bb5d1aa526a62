/*
 * Pairs the register and unregister methods for one listener; its callback is always the shared
 * no-op runnable.
 */
package api.connection;

public final class RegisterListenerRequest {
    public final ListenerMethod<Object, ?> registerMethod;
    public final UnregisterMethod<Object, ?> unregisterMethod;
    public final Runnable callback;

    public RegisterListenerRequest(ListenerMethod registerMethod,
                                   UnregisterMethod unregisterMethod) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
        callback = NoOpRunnable.INSTANCE;
    }
}
