/*
 * Binder callback object for a sign-in client that also listens to that client's connection
 * events. The constructor registers this object under the ISignInCallbacks descriptor, so a
 * same-process queryLocalInterface returns it directly, and takes its scopes from the client
 * settings' required scopes. The client and callbacks fields are not set here: they must be
 * assigned before connection events arrive, and callbacks must be a SignInCoordinator because
 * results reach it through a cast.
 */
package api.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCallbacksStub extends com.google.android.gms.signin.internal.zac
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final Api.AbstractClientBuilder DEFAULT_FACTORY =
            com.google.android.gms.signin.zad.zac;
    public final Context context;
    public final Handler handler;
    public final Api.AbstractClientBuilder clientFactory;
    public final ClientSettings clientSettings;
    public com.google.android.gms.signin.zae client;
    public final Set<Scope> scopes;
    public SignInListener callbacks;

    public SignInCallbacksStub(Context context, com.google.android.gms.internal.base.zau handler, ClientSettings clientSettings) {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.getRequiredScopes();
        this.clientFactory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnected() {
        // Once connected, hands this stub to the sign-in client's zad.
        this.client.zad(this);
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        // A suspended connection is not resumed; the sign-in client is disconnected instead.
        this.client.disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((SignInCoordinator) this.callbacks).reportFailure(result);
    }
}
