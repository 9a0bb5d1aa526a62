/*
 * Request body that Gson serializes as hashtag_ids; the list reference is stored as given.
 */
package com.torlanix.android.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SelectedHashtagsRequestBody {
  @SerializedName("hashtag_ids") public final List<Long> hashtagIds;

  public SelectedHashtagsRequestBody(List<Long> hashtagIds) {
    this.hashtagIds = hashtagIds;
  }
}
