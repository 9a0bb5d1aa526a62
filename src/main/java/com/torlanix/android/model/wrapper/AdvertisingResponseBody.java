/*
 * Gson wrapper that unpacks the advertising object of a response; it is null when that key is
 * missing.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Advertising;

import com.google.gson.annotations.SerializedName;

public class AdvertisingResponseBody {
    @SerializedName("advertising")
    public Advertising advertising;
}
