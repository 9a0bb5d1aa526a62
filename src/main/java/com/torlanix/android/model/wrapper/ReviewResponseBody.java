/*
 * Gson wrapper that may carry a review, a review_draft, or both, each parsed as a Review.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Review;

import com.google.gson.annotations.SerializedName;

public class ReviewResponseBody {
    @SerializedName("review")
    public Review review;

    @SerializedName("review_draft")
    public Review reviewDraft;
}
