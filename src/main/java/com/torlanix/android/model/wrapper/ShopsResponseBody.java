package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Shop;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class ShopsResponseBody {
    /**
     * Starts empty, but an explicit null in the JSON can still replace it.
     */
    @b_2("shops")
    public List<Shop> shops = new ArrayList<>();
}
