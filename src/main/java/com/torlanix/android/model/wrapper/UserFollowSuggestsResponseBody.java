/*
 * Gson wrapper that maps the user_follow_suggests array to the suggests list, which stays empty
 * when the key is missing.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.UserFollowSuggest;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserFollowSuggestsResponseBody {
    @SerializedName("user_follow_suggests")
    public List<UserFollowSuggest> suggests = new ArrayList<>();
}
