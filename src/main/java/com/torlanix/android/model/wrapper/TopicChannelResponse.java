/*
 * Gson wrapper for the topic_channels array of TopicChannel items, empty when the response omits
 * it.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TopicChannel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TopicChannelResponse {
    @SerializedName("topic_channels")
    public List<TopicChannel> topicChannels = new ArrayList<>();
}
