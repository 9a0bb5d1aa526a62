/*
 * Gson model of an OAuth token pair and its expiry; expiry stays 0 and the tokens stay null when
 * absent.
 */
package com.torlanix.android.model;

import com.google.gson.annotations.SerializedName;

public class OauthAccessToken {
    @SerializedName("expiry")
    public long expiry;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;
}
