/*
 * Gson wrapper for the users array, left as an empty list when the response omits it.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.User;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UsersResponseBody {
  @SerializedName("users")
  public List<User> users = new ArrayList<>();
}
