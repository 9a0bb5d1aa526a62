/*
 * Gson wrapper that unpacks the single hashtag object of a response.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Hashtag;

import com.google.gson.annotations.SerializedName;

public class HashtagResponseBody {
    @SerializedName("hashtag")
    public Hashtag hashtag;
}
