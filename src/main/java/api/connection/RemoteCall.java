/*
 * One remote operation run against an API client, reporting through the given completer.
 */
package api.connection;

import com.google.android.gms.common.api.Api;
import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void invoke(Api.Client client, Object completer) throws RemoteException;
}
