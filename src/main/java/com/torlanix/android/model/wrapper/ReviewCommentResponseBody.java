package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.ReviewComment;

import ua.b_2;

/**
 * Wrapper for one "review_comment"; null when the key is missing.
 */
public class ReviewCommentResponseBody {
    @b_2("review_comment")
    public ReviewComment reviewComment;
}
