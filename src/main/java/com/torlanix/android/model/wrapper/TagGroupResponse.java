/*
 * Gson wrapper that unpacks the tag_group object of a response into a TagGroup.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TagGroup;

import com.google.gson.annotations.SerializedName;

public class TagGroupResponse {
    @SerializedName("tag_group")
    public TagGroup tagGroup;
}
