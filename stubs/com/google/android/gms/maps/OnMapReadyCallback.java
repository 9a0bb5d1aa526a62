// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps; Google Play
// services are on no machine here).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
