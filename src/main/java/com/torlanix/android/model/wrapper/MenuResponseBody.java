/*
 * Gson wrapper that unpacks the menu object of a response.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Menu;

import com.google.gson.annotations.SerializedName;

public class MenuResponseBody {
    @SerializedName("menu")
    public Menu menu;
}
