/*
 * Gson wrapper for the tag_groups array; the list defaults to empty when the key is absent.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TagGroup;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TagGroupsResponseBody {
    @SerializedName("tag_groups")
    public List<TagGroup> tagGroups = new ArrayList<>();
}
