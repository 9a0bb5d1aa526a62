/*
 * Api.Client and ServiceConnection whose connection methods cannot be used: connect, both
 * disconnect overloads, isConnecting, isConnected and both service callbacks throw
 * NullPointerException through throw null, and getEndpointPackageName throws from checkNotNull.
 * The remaining queries return fixed values: no scopes, false from j and n, version 0, no features
 * and a null disconnect message, while getRemoteService and onUserSignOut do nothing.
 */
package api.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class UnsupportedClient implements Api.Client, ServiceConnection {
    @Override
    public final void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public final void disconnect(String reason) {
        Thread.currentThread();
        // Thread.currentThread() does not affect the outcome; the method always ends in a
        // NullPointerException.
        throw null;
    }

    @Override
    public final void connect(BaseGmsClient.ConnectionProgressReportCallbacks callback) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public final String getEndpointPackageName() {
        // checkNotNull(null) throws before throw null is reached, so callers get its exception.
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final String getLastDisconnectMessage() {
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

    @Override
    public final void onUserSignOut(ConnectionResponse response) {
    }

    @Override
    public final void disconnect() {
        throw null;
    }
}
