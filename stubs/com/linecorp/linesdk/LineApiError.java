// Stand-in for com.linecorp.linesdk.LineApiError (LINE SDK, not served here).
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineApiError implements Parcelable {
    public static final LineApiError DEFAULT = new LineApiError(-1, (String) null);

    private final int httpResponseCode;
    @Nullable
    private final String message;

    public LineApiError(@Nullable String message) {
        this(-1, message);
    }

    public LineApiError(int httpResponseCode, @Nullable String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public static final Creator<LineApiError> CREATOR = new Creator<LineApiError>() {
        @Override
        public LineApiError createFromParcel(Parcel in) {
            return new LineApiError(in.readInt(), in.readString());
        }

        @Override
        public LineApiError[] newArray(int size) {
            return new LineApiError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(httpResponseCode);
        dest.writeString(message);
    }

    @NonNull
    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
