package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.UserAward;
import com.torlanix.android.model.UserAwardTagGroup;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

/**
 * Holds a single award plus its rankings; the award stays null when absent and the ranking list
 * starts empty.
 */
public class BrariViaResponseBody {
    @b_2("user_award")
    public UserAward userAward;

    @b_2("user_award_rankings")
    public List<UserAwardTagGroup> userAwardTagGroups = new ArrayList<>();
}
