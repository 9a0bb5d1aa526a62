/*
 * Gson model of a device record: its numeric id and a nested OauthAccessToken.
 */
package com.torlanix.android.model;

import com.google.gson.annotations.SerializedName;

public class UserDevice {
    @SerializedName("id")
    public long id;

    @SerializedName("oauth_access_token")
    public OauthAccessToken oauthAccessToken;
}
