// Stand-in for com.linecorp.linesdk.api.LineApiClient (LINE SDK, not served here).
package com.linecorp.linesdk.api;

import androidx.annotation.NonNull;

import com.linecorp.linesdk.LineApiResponse;

/**
 * Only logout is declared here, unlike the SDK's client, which has many more calls.
 */
public interface LineApiClient {
    /** Signs the user out: the stored access token is dropped. */
    @NonNull
    LineApiResponse<?> logout();
}
