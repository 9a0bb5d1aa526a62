/*
 * Pairs a success flag with an Android Location. When the location is non-null, it also holds a
 * maps LatLng built from its latitude and longitude; a null location leaves latLng null.
 */
package com.torlanix.android.model;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class LocationResponse {
  public final boolean isSuccessful;
  public final Location location;
  public final LatLng latLng;

  public LocationResponse(boolean isSuccessful, Location location) {
    this.isSuccessful = isSuccessful;
    this.location = location;
    this.latLng = location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
  }
}
