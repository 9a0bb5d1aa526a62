/*
 * Gson wrapper for the menu_lists array; the list defaults to empty when the key is absent.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.MenuList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuListsResponseBody {
    @SerializedName("menu_lists")
    public List<MenuList> menuLists = new ArrayList<>();
}
