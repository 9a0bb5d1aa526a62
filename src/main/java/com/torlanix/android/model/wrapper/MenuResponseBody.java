package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Menu;

import ua.b_2;

/**
 * Wrapper for one "menu"; null when the key is missing.
 */
public class MenuResponseBody {
    @b_2("menu")
    public Menu menu;
}
