/*
 * Mutable holder for the register and unregister remote calls and the listener holder they act on.
 */
package api.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationBuilder<A, L> {
    public RemoteCall<A, TaskCompletionSource<Void>> register;
    public RemoteCall<A, TaskCompletionSource<Boolean>> unregister;
    public ListenerHolder<L> holder;
}
