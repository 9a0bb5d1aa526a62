package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Shop;

import ua.b_2;

/**
 * Wrapper for one "shop"; null when the key is missing.
 */
public class ShopResponse {
    @b_2("shop")
    public Shop shop;
}
