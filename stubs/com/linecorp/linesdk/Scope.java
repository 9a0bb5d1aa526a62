// Stand-in for com.linecorp.linesdk.Scope (LINE SDK, not served here): the scopes the app asks for.
package com.linecorp.linesdk;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class Scope {
    private static final Map<String, Scope> scopeInstanceMap = new HashMap<>();

    /** Permission to get the user's profile information. */
    public static final Scope PROFILE = new Scope("profile");
    /** Permission to get an ID token that includes the user information. */
    public static final Scope OPENID_CONNECT = new Scope("openid");
    /** Permission to get the user's email address. */
    public static final Scope OC_EMAIL = new Scope("email");

    @NonNull
    private final String code;

    protected Scope(@NonNull String code) {
        if (scopeInstanceMap.containsKey(code)) {
            throw new IllegalArgumentException("Scope code already exists: " + code);
        }
        this.code = code;
        scopeInstanceMap.put(code, this);
    }

    public static Scope findScope(String scopeCode) {
        return scopeInstanceMap.get(scopeCode);
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    @Override
    public String toString() {
        return "Scope{code='" + code + "'}";
    }
}
