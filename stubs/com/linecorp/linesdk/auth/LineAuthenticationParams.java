// Stand-in for com.linecorp.linesdk.auth.LineAuthenticationParams (LINE SDK, not served here).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineAuthenticationParams implements Parcelable {
    @NonNull
    private final List<Scope> scopes;

    private LineAuthenticationParams(@NonNull List<Scope> scopes) {
        this.scopes = scopes;
    }

    @NonNull
    public List<Scope> getScopes() {
        return scopes;
    }

    public static final Creator<LineAuthenticationParams> CREATOR = new Creator<LineAuthenticationParams>() {
        @Override
        public LineAuthenticationParams createFromParcel(Parcel in) {
            List<String> codes = new ArrayList<>();
            in.readStringList(codes);
            List<Scope> scopes = new ArrayList<>();
            for (String code : codes) {
                Scope scope = Scope.findScope(code);
                if (scope != null) {
                    scopes.add(scope);
                }
            }
            return new LineAuthenticationParams(Collections.unmodifiableList(scopes));
        }

        @Override
        public LineAuthenticationParams[] newArray(int size) {
            return new LineAuthenticationParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        List<String> codes = new ArrayList<>();
        for (Scope scope : scopes) {
            codes.add(scope.getCode());
        }
        dest.writeStringList(codes);
    }

    public static final class Builder {
        private List<Scope> scopes = Collections.emptyList();

        @NonNull
        public Builder scopes(@NonNull List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        @NonNull
        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }
}
