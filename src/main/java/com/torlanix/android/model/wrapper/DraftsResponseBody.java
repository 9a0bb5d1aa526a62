/*
 * Gson wrapper for the review_drafts array; the list starts empty, so a missing key yields no
 * reviews.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Review;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DraftsResponseBody {
    @SerializedName("review_drafts")
    public List<Review> reviews = new ArrayList<>();
}
