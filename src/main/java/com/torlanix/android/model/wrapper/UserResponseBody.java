/*
 * Gson wrapper that unpacks the user object of a response into a User.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.User;

import com.google.gson.annotations.SerializedName;

public class UserResponseBody {
    @SerializedName("user")
    public User user;
}
