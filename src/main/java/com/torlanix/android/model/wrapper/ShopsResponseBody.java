/*
 * Gson wrapper for the shops array, left as an empty list when that key is missing.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Shop;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopsResponseBody {
    @SerializedName("shops")
    public List<Shop> shops = new ArrayList<>();
}
