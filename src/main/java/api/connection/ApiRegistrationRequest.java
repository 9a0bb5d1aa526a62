package api.connection;

/**
 * Pairs a call with the request code and API it belongs to; fields are fixed at construction.
 */
public final class ApiRegistrationRequest {
    public final ApiExceptionMapper apiCall;
    public final int requestCode;
    public final t5.c_2<?> api;

    public ApiRegistrationRequest(BaseApiCall apiCall,
                                  int requestCode,
                                  t5.c_2 api) {
        this.apiCall = apiCall;
        this.requestCode = requestCode;
        this.api = api;
    }
}
