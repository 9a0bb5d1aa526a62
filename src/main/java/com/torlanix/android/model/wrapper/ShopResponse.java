/*
 * Gson wrapper that unpacks the shop object of a response.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Shop;

import com.google.gson.annotations.SerializedName;

public class ShopResponse {
    @SerializedName("shop")
    public Shop shop;
}
