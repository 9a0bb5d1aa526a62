package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TagGroup;

import ua.b_2;

/**
 * Wrapper for one "tag_group"; null when the key is missing.
 */
public class TagGroupResponse {
    @b_2("tag_group")
    public TagGroup tagGroup;
}
