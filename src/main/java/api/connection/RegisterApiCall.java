/*
 * Task-based API call that performs a listener registration on a connected client and records it
 * under the listener's key. Its enabled flag and features come from the registration's method, and
 * cancel does nothing.
 */
package api.connection;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class RegisterApiCall extends TaskApiCall<Void> {
    public final RegisterListenerRequest registration;

    public RegisterApiCall(RegisterListenerRequest registration,
                           TaskCompletionSource<Void> completer) {
        super(3, completer);
        this.registration = registration;
    }

    @Override
    public final void cancel(PendingResultTracker tracker, boolean completed) {
    }

    @Override
    public final boolean isEnabled(ClientConnection<?> client) {
        return this.registration.registerMethod.enabled;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection<?> client) {
        return this.registration.registerMethod.features;
    }

    /**
     * The register RemoteCall runs first; if it throws, the registration is never recorded.
     * registerMethod must be a RegisterListenerMethod or the cast throws, and a null listenerKey
     * skips recording.
     */
    @Override
    public final void doExecute(ClientConnection<?> client) throws RemoteException {
        ((RegisterListenerMethod) this.registration.registerMethod)
                .builder.register.invoke(
                        client.client, this.completer);
        ListenerHolder.ListenerKey<?> listenerKey = this.registration.registerMethod.holder.listenerKey;
        if (listenerKey != null) {
            client.registeredListeners.put(
                    listenerKey,
                    this.registration);
        }
    }
}
