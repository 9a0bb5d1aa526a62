// Stand-in for com.linecorp.linesdk.auth.internal.LineAuthenticationActivity (LINE SDK, not served
// here). Instead of signing in through the LINE app or the browser, it answers at once as a LINE
// user who finished sign-in: a new access token for the scopes asked for (kept as the SDK keeps
// it), the user's profile, and, with the "openid" scope, an ID token. The ID token is an unsigned
// JWT ("alg": "none") carrying the user id in "sub"; nothing in it is signed or secret.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.linecorp.linesdk.internal.AccessTokenCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LineAuthenticationActivity extends Activity {
    private static final String PARAM_KEY_AUTHENTICATION_CONFIG = "authentication_config";
    private static final String PARAM_KEY_AUTHENTICATION_PARAMS = "authentication_params";
    private static final String RESPONSE_DATA_KEY_AUTHENTICATION_RESULT = "authentication_result";

    /** The stand-in LINE account that signs in. */
    static final String USER_ID = "U4af4980629e8e3f1b2a7c1d5e9f0a6b3";
    static final String DISPLAY_NAME = "LINE User";

    private static final long EXPIRES_IN_MILLIS = TimeUnit.DAYS.toMillis(30);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LineAuthenticationConfig config = getIntent().getParcelableExtra(PARAM_KEY_AUTHENTICATION_CONFIG);
        LineAuthenticationParams params = getIntent().getParcelableExtra(PARAM_KEY_AUTHENTICATION_PARAMS);
        LineLoginResult result;
        if (config == null || params == null) {
            result = LineLoginResult.internalError("The requested parameter is illegal.");
        } else {
            result = signIn(config, params);
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(RESPONSE_DATA_KEY_AUTHENTICATION_RESULT, result));
        finish();
    }

    private LineLoginResult signIn(LineAuthenticationConfig config, LineAuthenticationParams params) {
        long now = System.currentTimeMillis();
        LineAccessToken accessToken =
                new LineAccessToken("standin-line-" + UUID.randomUUID(), EXPIRES_IN_MILLIS, now);
        new AccessTokenCache(this, config.getChannelId()).saveAccessToken(accessToken);
        List<Scope> scopes = params.getScopes();
        LineProfile profile = new LineProfile(USER_ID, DISPLAY_NAME, null, null);
        LineIdToken idToken = scopes.contains(Scope.OPENID_CONNECT)
                ? new LineIdToken.Builder().rawString(unsignedIdToken(config.getChannelId(), now)).build()
                : null;
        return new LineLoginResult(profile, idToken, false, new LineCredential(accessToken, scopes));
    }

    private static String unsignedIdToken(String channelId, long nowMillis) {
        try {
            JSONObject header = new JSONObject().put("typ", "JWT").put("alg", "none");
            long iat = TimeUnit.MILLISECONDS.toSeconds(nowMillis);
            JSONObject claims = new JSONObject()
                    .put("iss", "https://access.line.me")
                    .put("sub", USER_ID)
                    .put("aud", channelId)
                    .put("iat", iat)
                    .put("exp", iat + TimeUnit.HOURS.toSeconds(1))
                    .put("name", DISPLAY_NAME);
            return encode(header) + "." + encode(claims) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
