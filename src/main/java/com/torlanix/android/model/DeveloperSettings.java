/*
 * Gson model for the version and cause_statuses strings, which stay null when the JSON omits them.
 */
package com.torlanix.android.model;

import com.google.gson.annotations.SerializedName;

public class DeveloperSettings {
    @SerializedName("version")
    public String version;

    @SerializedName("cause_statuses")
    public String causeStatuses;
}
