package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Hashtag;

import ua.b_2;

/**
 * Wrapper for one "hashtag"; null when the key is missing.
 */
public class HashtagResponseBody {
    @b_2("hashtag")
    public Hashtag hashtag;
}
