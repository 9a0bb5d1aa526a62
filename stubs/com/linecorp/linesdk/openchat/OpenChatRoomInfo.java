// Stand-in for com.linecorp.linesdk.openchat.OpenChatRoomInfo (LINE SDK, not served here).
package com.linecorp.linesdk.openchat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class OpenChatRoomInfo implements Parcelable {
    @NonNull
    private final String roomId;
    @NonNull
    private final String landingPageUrl;

    public OpenChatRoomInfo(@NonNull String roomId, @NonNull String landingPageUrl) {
        this.roomId = roomId;
        this.landingPageUrl = landingPageUrl;
    }

    @NonNull
    public String getRoomId() {
        return roomId;
    }

    @NonNull
    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public static final Creator<OpenChatRoomInfo> CREATOR = new Creator<OpenChatRoomInfo>() {
        @Override
        public OpenChatRoomInfo createFromParcel(Parcel in) {
            return new OpenChatRoomInfo(in.readString(), in.readString());
        }

        @Override
        public OpenChatRoomInfo[] newArray(int size) {
            return new OpenChatRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(landingPageUrl);
    }
}
