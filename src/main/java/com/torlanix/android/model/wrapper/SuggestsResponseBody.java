package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Suggests;

import ua.b_2;

/**
 * Wrapper for the "suggests" object; null when the key is missing.
 */
public class SuggestsResponseBody {
    @b_2("suggests")
    public Suggests suggests;
}
