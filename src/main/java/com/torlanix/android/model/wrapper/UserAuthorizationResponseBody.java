/*
 * Gson wrapper whose user_authorization object is parsed as a UserResponseBody.
 */
package com.torlanix.android.model.wrapper;

import com.google.gson.annotations.SerializedName;

public class UserAuthorizationResponseBody {
  @SerializedName("user_authorization")
  public UserResponseBody body;
}
