// Stand-in for com.linecorp.linesdk.LineProfile (LINE SDK, not served here).
package com.linecorp.linesdk;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineProfile implements Parcelable {
    @NonNull
    private final String userId;
    @NonNull
    private final String displayName;
    @Nullable
    private final Uri pictureUrl;
    @Nullable
    private final String statusMessage;

    public LineProfile(@NonNull String userId, @NonNull String displayName, @Nullable Uri pictureUrl,
            @Nullable String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPictureUrl() {
        return pictureUrl;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    public static final Creator<LineProfile> CREATOR = new Creator<LineProfile>() {
        @Override
        public LineProfile createFromParcel(Parcel in) {
            return new LineProfile(in.readString(), in.readString(),
                    in.readParcelable(Uri.class.getClassLoader()), in.readString());
        }

        @Override
        public LineProfile[] newArray(int size) {
            return new LineProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(displayName);
        dest.writeParcelable(pictureUrl, flags);
        dest.writeString(statusMessage);
    }
}
