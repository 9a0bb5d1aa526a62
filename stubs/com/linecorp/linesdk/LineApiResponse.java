// Stand-in for com.linecorp.linesdk.LineApiResponse (LINE SDK, not served here).
package com.linecorp.linesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineApiResponse<R> {
    @NonNull
    private final LineApiResponseCode responseCode;
    @Nullable
    private final R responseData;
    @NonNull
    private final LineApiError errorData;

    private LineApiResponse(@NonNull LineApiResponseCode responseCode, @Nullable R responseData,
            @NonNull LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    @NonNull
    public static <T> LineApiResponse<T> createAsSuccess(@Nullable T responseData) {
        return new LineApiResponse<>(LineApiResponseCode.SUCCESS, responseData, LineApiError.DEFAULT);
    }

    @NonNull
    public static <T> LineApiResponse<T> createAsError(@NonNull LineApiResponseCode code,
            @NonNull LineApiError errorData) {
        return new LineApiResponse<>(code, null, errorData);
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    @NonNull
    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    @NonNull
    public R getResponseData() {
        if (responseData == null) {
            throw new java.util.NoSuchElementException("response data is null. Please check result by isSuccess before.");
        }
        return responseData;
    }

    @NonNull
    public LineApiError getErrorData() {
        return errorData;
    }
}
