/*
 * UnregisterMethod that keeps the RegistrationBuilder holding its unregister call.
 */
package api.connection;

public final class UnregisterListenerRequest extends UnregisterMethod {
    public final RegistrationBuilder builder;

    public UnregisterListenerRequest(RegistrationBuilder builder,
                                     ListenerHolder.ListenerKey listenerKey) {
        this.builder = builder;
    }
}
