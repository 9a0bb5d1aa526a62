package com.torlanix.android.model;

import ua.b_2;

/**
 * Token pair plus expiry as sent by the server; the expiry unit is whatever the server uses.
 */
public class OauthAccessToken {
    @b_2("expiry")
    public long expiry;

    @b_2("access_token")
    public String accessToken;

    @b_2("refresh_token")
    public String refreshToken;
}
