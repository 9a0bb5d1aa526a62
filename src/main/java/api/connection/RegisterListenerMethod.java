/*
 * ListenerMethod whose registration builder supplies the RemoteCall that performs the register
 * step.
 */
package api.connection;

public final class RegisterListenerMethod extends ListenerMethod {
    public final RegistrationBuilder builder;

    public RegisterListenerMethod(RegistrationBuilder builder,
                                  ListenerHolder holder) {
        super(holder);
        this.builder = builder;
    }
}
