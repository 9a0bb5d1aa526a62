package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.MenuList;

import ua.b_2;

/**
 * Wrapper for one "menu_list"; null when the key is missing.
 */
public class MenuListResponse {
    @b_2("menu_list")
    public MenuList menuList;
}
