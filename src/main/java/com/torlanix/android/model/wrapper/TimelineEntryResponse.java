package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.TimelineEntry;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class TimelineEntryResponse {
    /**
     * Starts empty, but an explicit null in the JSON can still replace it.
     */
    @b_2("timeline_entries")
    public List<TimelineEntry> timelineEntries = new ArrayList<>();
}
