/*
 * Gson wrapper that holds a user_award object and the user_award_rankings list.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.UserAward;
import com.torlanix.android.model.UserAwardTagGroup;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BrariViaResponseBody {
    @SerializedName("user_award")
    public UserAward userAward;

    /**
     * Starts as an empty list, so a response without this key leaves an empty list rather than
     * null.
     */
    @SerializedName("user_award_rankings")
    public List<UserAwardTagGroup> userAwardTagGroups = new ArrayList<>();
}
