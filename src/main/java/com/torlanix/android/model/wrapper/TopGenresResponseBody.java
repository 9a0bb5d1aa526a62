/*
 * Gson wrapper for the top_genres array, parsed into TopGenre items and empty by default.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TopGenre;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TopGenresResponseBody {
    @SerializedName("top_genres")
    public List<TopGenre> topGenres = new ArrayList<>();
}
