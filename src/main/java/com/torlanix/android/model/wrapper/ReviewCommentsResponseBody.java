package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.ReviewComment;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class ReviewCommentsResponseBody {
    /**
     * Starts empty, but an explicit null in the JSON can still replace it.
     */
    @b_2("review_comments")
    public List<ReviewComment> reviewComments = new ArrayList<>();
}
