/*
 * Gson wrapper for the hashtags array, left as an empty list when the response omits it.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Hashtag;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HashtagsResponseBody {
  @SerializedName("hashtags")
  public List<Hashtag> hashtags = new ArrayList<>();
}
