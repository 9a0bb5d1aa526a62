/*
 * Gson wrapper that unpacks the review_draft object of a response into a Review.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Review;

import com.google.gson.annotations.SerializedName;

public class DraftResponseBody {
    @SerializedName("review_draft")
    public Review review;
}
