package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.MetaInfo;
import com.torlanix.android.model.Review;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class ReviewsResponseBody {
    /**
     * Starts empty, but an explicit null can replace it; metaInfo stays null when absent.
     */
    @b_2("reviews")
    public List<Review> reviews = new ArrayList<>();

    @b_2("meta_info")
    public MetaInfo metaInfo;
}
