// Stand-in for com.linecorp.linesdk.LineCredential (LINE SDK, not served here).
package com.linecorp.linesdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineCredential implements Parcelable {
    @NonNull
    private final LineAccessToken accessToken;
    @NonNull
    private final List<Scope> scopes;

    public LineCredential(@NonNull LineAccessToken accessToken, @NonNull List<Scope> scopes) {
        this.accessToken = accessToken;
        this.scopes = scopes;
    }

    @NonNull
    public LineAccessToken getAccessToken() {
        return accessToken;
    }

    @NonNull
    public List<Scope> getScopes() {
        return scopes;
    }

    public static final Creator<LineCredential> CREATOR = new Creator<LineCredential>() {
        @Override
        public LineCredential createFromParcel(Parcel in) {
            LineAccessToken token = in.readParcelable(LineAccessToken.class.getClassLoader());
            List<String> codes = new ArrayList<>();
            in.readStringList(codes);
            List<Scope> scopes = new ArrayList<>();
            for (String code : codes) {
                Scope scope = Scope.findScope(code);
                if (scope != null) {
                    scopes.add(scope);
                }
            }
            return new LineCredential(token, Collections.unmodifiableList(scopes));
        }

        @Override
        public LineCredential[] newArray(int size) {
            return new LineCredential[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(accessToken, flags);
        List<String> codes = new ArrayList<>();
        for (Scope scope : scopes) {
            codes.add(scope.getCode());
        }
        dest.writeStringList(codes);
    }
}
