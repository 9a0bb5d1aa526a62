package com.torlanix.android.model;

import ua.b_2;

/**
 * A registered device with its id and the OAuth token issued for it.
 */
public class UserDevice {
    @b_2("id")
    public long id;

    @b_2("oauth_access_token")
    public OauthAccessToken oauthAccessToken;
}
