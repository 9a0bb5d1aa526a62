// Stand-in for com.linecorp.linesdk.LineIdToken (LINE SDK, not served here): the OpenID Connect ID
// token of a login, as its raw JWT string.
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Only the raw string is kept here, while the library's token also gives the decoded claims, such
 * as the subject, name and email.
 */
public class LineIdToken implements Parcelable {
    @NonNull
    private final String rawString;

    private LineIdToken(@NonNull String rawString) {
        this.rawString = rawString;
    }

    @NonNull
    public String getRawString() {
        return rawString;
    }

    public static final Creator<LineIdToken> CREATOR = new Creator<LineIdToken>() {
        @Override
        public LineIdToken createFromParcel(Parcel in) {
            return new LineIdToken(in.readString());
        }

        @Override
        public LineIdToken[] newArray(int size) {
            return new LineIdToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(rawString);
    }

    public static final class Builder {
        private String rawString;

        @NonNull
        public Builder rawString(@NonNull String rawString) {
            this.rawString = rawString;
            return this;
        }

        @NonNull
        public LineIdToken build() {
            return new LineIdToken(rawString);
        }
    }
}
