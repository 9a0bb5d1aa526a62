package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TopicChannel;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class TopicChannelResponse {
    /**
     * Starts empty, but an explicit null in the JSON can still replace it.
     */
    @b_2("topic_channels")
    public List<TopicChannel> topicChannels = new ArrayList<>();
}
