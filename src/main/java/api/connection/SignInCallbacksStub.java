package api.connection;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Binder callback for sign-in; it forwards connection events to the sign-in client and failures to
 * the coordinator. callbacks and client must be set before events arrive.
 */
public final class SignInCallbacksStub extends c7.c_2
        implements t5.d_2.a_2, t5.d_2.b_2 {
    public static final b7.b_2 DEFAULT_FACTORY =
            b7.e_2.a;
    public final Context context;
    public final Handler handler;
    public final b7.b_2 clientFactory;
    public final x5.b_2 clientSettings;
    public b7.f_2 client;
    public final Set<Scope> scopes;
    public SignInListener callbacks;

    public SignInCallbacksStub(Context context, k6.f_2 handler, x5.b_2 clientSettings) {
        // Registers this stub under the ISignInCallbacks descriptor so local queries return it
        // directly.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Scopes come from the settings at construction and are later checked for null during
        // sign-in.
        this.scopes = clientSettings.b;
        this.clientFactory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnected() {
        this.client.i(this);
    }

    /**
     * Any suspension disconnects the sign-in client; the reason is not used.
     */
    @Override
    public final void t(int reason) {
        this.client.disconnect();
    }

    @Override
    public final void v(ConnectionResult result) {
        ((SignInCoordinator) this.callbacks).reportFailure(result);
    }
}
