package api.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Placeholder client: scope and feature queries return empty or neutral values, while connection
 * and lifecycle methods throw (throw null raises a NullPointerException).
 */
public final class UnsupportedClient implements t5.a_2.e_2, ServiceConnection {
    /**
     * Accepts the account and scopes and does nothing with them.
     */
    @Override
    public final void d(com.google.android.gms.common.internal.b_2 accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public final void e(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void f(x5.a_2.c_2 callback) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean g() {
        Thread.currentThread();
        throw null;
    }

    /**
     * Reports no required scopes, so scope checks against this client always pass.
     */
    @Override
    public final Set<Scope> c() {
        return Collections.emptySet();
    }

    @Override
    public final String h() {
        x5.g_2.h(null);
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    /**
     * Always false, along with n(), so callers see this client as lacking those capabilities.
     */
    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final int k() {
        return 0;
    }

    /**
     * A fresh empty array, so the client advertises no features.
     */
    @Override
    public final Feature[] l() {
        return new Feature[0];
    }

    @Override
    public final String m() {
        return null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    /**
     * Ignores the response.
     */
    @Override
    public final void b(ConnectionResponse response) {
    }

    @Override
    public final void disconnect() {
        throw null;
    }
}
