package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Advertising;

import ua.b_2;

/**
 * Wrapper for the "advertising" object; null when the key is missing.
 */
public class AdvertisingResponseBody {
    @b_2("advertising")
    public Advertising advertising;
}
