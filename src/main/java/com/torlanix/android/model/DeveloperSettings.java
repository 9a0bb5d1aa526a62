package com.torlanix.android.model;

import ua.b_2;

/**
 * Holds server-provided developer settings, both fields left null when absent.
 */
public class DeveloperSettings {
    @b_2("version")
    public String version;

    @b_2("cause_statuses")
    public String causeStatuses;
}
