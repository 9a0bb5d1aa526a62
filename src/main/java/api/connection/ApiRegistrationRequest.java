/*
 * Immutable bundle of an API call, the request code it belongs to, and the GoogleApi instance that
 * issued it.
 */
package api.connection;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiRegistrationRequest {
    public final ApiExceptionMapper apiCall;
    public final int requestCode;
    public final GoogleApi<?> api;

    public ApiRegistrationRequest(BaseApiCall apiCall,
                                  int requestCode,
                                  GoogleApi api) {
        this.apiCall = apiCall;
        this.requestCode = requestCode;
        this.api = api;
    }
}
