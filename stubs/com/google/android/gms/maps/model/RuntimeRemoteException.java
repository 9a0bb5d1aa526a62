// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (play-services-maps;
// Google Play services are on no machine here).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(@NonNull RemoteException e) {
        super(e);
    }
}
