package com.torlanix.android.model.wrapper;

import ua.b_2;

/**
 * The "user_authorization" object has the same shape as the user response body.
 */
public class UserAuthorizationResponseBody {
  @b_2("user_authorization")
  public UserResponseBody body;
}
