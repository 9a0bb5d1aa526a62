/*
 * Gson wrapper for the timeline_entries array, parsed into TimelineEntry items and empty when the
 * key is missing.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TimelineEntry;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TimelineEntryResponse {
    @SerializedName("timeline_entries")
    public List<TimelineEntry> timelineEntries = new ArrayList<>();
}
