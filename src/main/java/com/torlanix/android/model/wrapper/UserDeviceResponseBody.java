/*
 * Gson wrapper that unpacks the user_device object of a response into a UserDevice.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.UserDevice;

import com.google.gson.annotations.SerializedName;

public class UserDeviceResponseBody {
    @SerializedName("user_device")
    public UserDevice userDevice;
}
