/*
 * Gson wrapper for the review_comments array, which defaults to an empty list when the response
 * omits it.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.ReviewComment;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReviewCommentsResponseBody {
    @SerializedName("review_comments")
    public List<ReviewComment> reviewComments = new ArrayList<>();
}
