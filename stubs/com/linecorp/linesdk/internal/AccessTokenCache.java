// Stand-in for com.linecorp.linesdk.internal.AccessTokenCache (LINE SDK, not served here): the
// access token of the signed-in LINE user, kept per channel in the app's preferences (in plain
// text: the stand-in has no encryptor).
package com.linecorp.linesdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineAccessToken;

public class AccessTokenCache {
    private static final String SHARED_PREFERENCE_KEY_PREFIX = "com.linecorp.linesdk.accesstoken.";
    private static final String DATA_KEY_ACCESS_TOKEN = "accessToken";
    private static final String DATA_KEY_EXPIRES_IN_MILLIS = "expiresIn";
    private static final String DATA_KEY_ISSUED_CLIENT_TIME_MILLIS = "issuedClientTime";

    private final SharedPreferences preferences;

    public AccessTokenCache(@NonNull Context context, @NonNull String channelId) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(SHARED_PREFERENCE_KEY_PREFIX + channelId, Context.MODE_PRIVATE);
    }

    public void saveAccessToken(@NonNull LineAccessToken accessToken) {
        preferences.edit()
                .putString(DATA_KEY_ACCESS_TOKEN, accessToken.getTokenString())
                .putLong(DATA_KEY_EXPIRES_IN_MILLIS, accessToken.getExpiresInMillis())
                .putLong(DATA_KEY_ISSUED_CLIENT_TIME_MILLIS, accessToken.getIssuedClientTimeMillis())
                .commit();
    }

    @Nullable
    public LineAccessToken getAccessToken() {
        String token = preferences.getString(DATA_KEY_ACCESS_TOKEN, null);
        if (token == null) {
            return null;
        }
        return new LineAccessToken(token, preferences.getLong(DATA_KEY_EXPIRES_IN_MILLIS, -1),
                preferences.getLong(DATA_KEY_ISSUED_CLIENT_TIME_MILLIS, -1));
    }

    public void clear() {
        preferences.edit().clear().commit();
    }
}
