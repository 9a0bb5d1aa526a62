package api.connection;

import android.os.RemoteException;

/**
 * One remote operation against a connected client; completer receives the result.
 */
public interface RemoteCall<T, U> {
    void invoke(t5.a_2.e_2 client, Object completer) throws RemoteException;
}
