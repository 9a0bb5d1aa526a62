package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Review;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class DraftsResponseBody {
    /**
     * Starts empty, but an explicit null in the JSON can still replace it.
     */
    @b_2("review_drafts")
    public List<Review> reviews = new ArrayList<>();
}
