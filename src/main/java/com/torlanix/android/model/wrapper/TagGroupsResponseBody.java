package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TagGroup;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class TagGroupsResponseBody {
    /**
     * Starts empty, but an explicit null in the JSON can still replace it.
     */
    @b_2("tag_groups")
    public List<TagGroup> tagGroups = new ArrayList<>();
}
