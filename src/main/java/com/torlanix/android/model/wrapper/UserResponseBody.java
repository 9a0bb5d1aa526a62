package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.User;

import ua.b_2;

/**
 * Wrapper for one "user"; null when the key is missing.
 */
public class UserResponseBody {
    @b_2("user")
    public User user;
}
