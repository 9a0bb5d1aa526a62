// Stand-in for com.linecorp.linesdk.LineAccessToken (LINE SDK, not served here).
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class LineAccessToken implements Parcelable {
    @NonNull
    private final String accessToken;
    private final long expiresInMillis;
    private final long issuedClientTimeMillis;

    public LineAccessToken(@NonNull String accessToken, long expiresInMillis, long issuedClientTimeMillis) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.issuedClientTimeMillis = issuedClientTimeMillis;
    }

    @NonNull
    public String getTokenString() {
        return accessToken;
    }

    public long getExpiresInMillis() {
        return expiresInMillis;
    }

    public long getIssuedClientTimeMillis() {
        return issuedClientTimeMillis;
    }

    public static final Creator<LineAccessToken> CREATOR = new Creator<LineAccessToken>() {
        @Override
        public LineAccessToken createFromParcel(Parcel in) {
            return new LineAccessToken(in.readString(), in.readLong(), in.readLong());
        }

        @Override
        public LineAccessToken[] newArray(int size) {
            return new LineAccessToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeLong(expiresInMillis);
        dest.writeLong(issuedClientTimeMillis);
    }

    @NonNull
    @Override
    public String toString() {
        // The token itself is not printed.
        return "LineAccessToken{accessToken='#####', expiresInMillis=" + expiresInMillis
                + ", issuedClientTimeMillis=" + issuedClientTimeMillis + "}";
    }
}
