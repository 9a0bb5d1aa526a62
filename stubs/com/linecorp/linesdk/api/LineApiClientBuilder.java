// Stand-in for com.linecorp.linesdk.api.LineApiClientBuilder (LINE SDK, not served here). The client
// it builds works on the access token that the stand-in sign-in stored for the channel; logging out
// drops it, as the SDK does once LINE has revoked it.
package com.linecorp.linesdk.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.internal.AccessTokenCache;

public class LineApiClientBuilder {
    @NonNull
    private final Context context;
    @NonNull
    private final String channelId;

    public LineApiClientBuilder(@NonNull Context context, @NonNull String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            throw new IllegalArgumentException("channel id is empty");
        }
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    @NonNull
    public LineApiClient build() {
        final AccessTokenCache accessTokenCache = new AccessTokenCache(context, channelId);
        return () -> {
            if (accessTokenCache.getAccessToken() == null) {
                return LineApiResponse.createAsError(LineApiResponseCode.INTERNAL_ERROR,
                        new LineApiError("access token is null"));
            }
            // No revoke request is sent here, so the NETWORK_ERROR and SERVER_ERROR results that
            // the SDK can give never occur.
            accessTokenCache.clear();
            return LineApiResponse.createAsSuccess(null);
        };
    }
}
