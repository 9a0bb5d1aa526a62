/*
 * Gson wrapper that unpacks the suggests object of a response into Suggests.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Suggests;

import com.google.gson.annotations.SerializedName;

public class SuggestsResponseBody {
    @SerializedName("suggests")
    public Suggests suggests;
}
