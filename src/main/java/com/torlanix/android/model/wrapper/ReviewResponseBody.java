package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Review;

import ua.b_2;

/**
 * A response may carry a review, a draft, or both; absent ones stay null.
 */
public class ReviewResponseBody {
    @b_2("review")
    public Review review;

    @b_2("review_draft")
    public Review reviewDraft;
}
