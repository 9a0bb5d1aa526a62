/*
 * Gson wrapper that unpacks the review_comment object of a response into a ReviewComment.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.ReviewComment;

import com.google.gson.annotations.SerializedName;

public class ReviewCommentResponseBody {
    @SerializedName("review_comment")
    public ReviewComment reviewComment;
}
