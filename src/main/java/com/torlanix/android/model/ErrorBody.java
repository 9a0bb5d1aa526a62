package com.torlanix.android.model;

import ua.b_2;

public class ErrorBody {
    @b_2("code")
    public int code;

    @b_2("error")
    public String error;

    @b_2("message")
    public String message;

    /**
     * Only the exact error text "Expired Token" counts; case or spacing changes make this false.
     */
    public boolean isTokenExpiredError() {
        return "Expired Token".equals(error);
    }
}
