/*
 * Gson wrapper for a reviews array, empty by default, and the meta_info object that comes with it,
 * null when absent.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.MetaInfo;
import com.torlanix.android.model.Review;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReviewsResponseBody {
    @SerializedName("reviews")
    public List<Review> reviews = new ArrayList<>();

    @SerializedName("meta_info")
    public MetaInfo metaInfo;
}
