/*
 * Gson model of an error response. isTokenExpiredError matches the error field exactly, so a null
 * or differently cased value returns false.
 */
package com.torlanix.android.model;

import com.google.gson.annotations.SerializedName;

public class ErrorBody {
    @SerializedName("code")
    public int code;

    @SerializedName("error")
    public String error;

    @SerializedName("message")
    public String message;

    public boolean isTokenExpiredError() {
        return "Expired Token".equals(error);
    }
}
