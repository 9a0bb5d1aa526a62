// Stand-in for com.linecorp.linesdk.auth.LineLoginResult (LINE SDK, not served here).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult implements Parcelable {
    @NonNull
    private final LineApiResponseCode responseCode;
    @Nullable
    private final LineProfile lineProfile;
    @Nullable
    private final LineIdToken lineIdToken;
    @Nullable
    private final LineCredential lineCredential;
    @NonNull
    private final LineApiError errorData;

    private LineLoginResult(@NonNull LineApiResponseCode responseCode, @Nullable LineProfile lineProfile,
            @Nullable LineIdToken lineIdToken, @Nullable LineCredential lineCredential,
            @NonNull LineApiError errorData) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.lineIdToken = lineIdToken;
        this.lineCredential = lineCredential;
        this.errorData = errorData;
    }

    /** A successful login. */
    public LineLoginResult(@NonNull LineProfile lineProfile, @Nullable LineIdToken lineIdToken,
            @Nullable Boolean friendshipStatusChanged, @NonNull LineCredential lineCredential) {
        this(LineApiResponseCode.SUCCESS, lineProfile, lineIdToken, lineCredential, LineApiError.DEFAULT);
    }

    @NonNull
    public static LineLoginResult internalError(@NonNull String errorMessage) {
        return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null, null,
                new LineApiError(errorMessage));
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    @NonNull
    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    @Nullable
    public LineProfile getLineProfile() {
        return lineProfile;
    }

    @Nullable
    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }

    @Nullable
    public LineCredential getLineCredential() {
        return lineCredential;
    }

    @NonNull
    public LineApiError getErrorData() {
        return errorData;
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            LineApiResponseCode code = LineApiResponseCode.values()[in.readInt()];
            LineProfile profile = in.readParcelable(LineProfile.class.getClassLoader());
            LineIdToken idToken = in.readParcelable(LineIdToken.class.getClassLoader());
            LineCredential credential = in.readParcelable(LineCredential.class.getClassLoader());
            LineApiError error = in.readParcelable(LineApiError.class.getClassLoader());
            return new LineLoginResult(code, profile, idToken, credential, error);
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(responseCode.ordinal());
        dest.writeParcelable(lineProfile, flags);
        dest.writeParcelable(lineIdToken, flags);
        dest.writeParcelable(lineCredential, flags);
        dest.writeParcelable(errorData, flags);
    }

    @NonNull
    @Override
    public String toString() {
        return "LineLoginResult{responseCode=" + responseCode + ", lineProfile=" + lineProfile
                + ", lineCredential=" + lineCredential + ", errorData=" + errorData + "}";
    }
}
