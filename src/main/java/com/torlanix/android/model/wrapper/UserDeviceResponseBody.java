package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.UserDevice;

import ua.b_2;

/**
 * Wrapper for one "user_device"; null when the key is missing.
 */
public class UserDeviceResponseBody {
    @b_2("user_device")
    public UserDevice userDevice;
}
