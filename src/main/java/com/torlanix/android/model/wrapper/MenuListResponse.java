/*
 * Gson wrapper that unpacks the menu_list object of a response into a MenuList.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.MenuList;

import com.google.gson.annotations.SerializedName;

public class MenuListResponse {
    @SerializedName("menu_list")
    public MenuList menuList;
}
