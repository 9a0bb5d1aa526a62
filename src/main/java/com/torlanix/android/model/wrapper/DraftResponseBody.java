package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Review;

import ua.b_2;

/**
 * Wrapper for a single "review_draft"; null when the key is missing.
 */
public class DraftResponseBody {
    @b_2("review_draft")
    public Review review;
}
