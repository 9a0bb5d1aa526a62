package api.connection;

/**
 * Mutable holder; register, unregister and holder must be set before use.
 */
public final class RegistrationBuilder<A, L> {
    public RemoteCall<A, f7.j_2<Void>> register;
    public RemoteCall<A, f7.j_2<Boolean>> unregister;
    public ListenerHolder<L> holder;
}
