/*
 * Works out an app identifier from a Firebase app's options when constructed, and reads a stored
 * id and a stored public key from a private shared-preferences file. The constructor opens the
 * preferences first, then resolves the identifier; both values are final after that. The two
 * readers lock on the preferences object. computeFingerprint turns the stored key into a short
 * URL-safe string, returning null when no key is stored or it cannot be parsed.
 */
package app.instanceid;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/** Helper to fetch Firebase Instance IDs from an already initialized Firebase App. */
public final class AppIdentity {
    /** Scope suffixes of the stored tokens; "*" is the old wildcard. */
    public static final String[] scopeSuffixes = {
            "*",
            "FCM",
            "GCM",
            ""
    };
    /**
     * Preferences file holding the stored id and public key; it is also the lock both readers
     * synchronize on.
     */
    public final SharedPreferences prefs;

    /**
     * The sender id if set; otherwise the application id, or its second colon field when it uses
     * the old format; null when the old format is malformed.
     */
    public final String appInstanceId;

    /**
     * Creates an instance using an already initialized Firebase app.
     *
     * @param app a fully initialized Firebase app.
     */
    public AppIdentity(FirebaseApp app) {
        // The app is checked before each use of its context or options, so a deleted app fails
        // here rather than returning stale values.
        app.checkNotDeleted();
        prefs = app.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", 0);

        app.checkNotDeleted();
        FirebaseOptions optionsObject = app.getOptions();
        String appId = optionsObject.getGcmSenderId();
        if (appId == null) {
            // look for the old format of app identifier
            app.checkNotDeleted();
            appId = optionsObject.getApplicationId();
            // Example: "1:123:android:abc" splits into four fields and yields "123"; an id not
            // starting with "1:" or "2:" is kept whole.
            if (appId.startsWith("1:") || appId.startsWith("2:")) {
                String[] idParams = appId.split(":");
                // A field count other than four, or an empty second field, leaves no identifier.
                if (idParams.length != 4) {
                    appId = null;
                } else {
                    appId = idParams[1];
                    if (appId.isEmpty()) {
                        appId = null;
                    }
                }
            }
        }
        appInstanceId = appId;
    }

    private static final String PREFS_SCOPED_KEY_PUBLIC_KEY = "|S||P|";
    private static final String PREFS_SCOPED_KEY_ID = "|S|id";

    /**
     * Returns null when no id has been stored.
     */
    public final String getStoredId() {

        synchronized (prefs) {
            return prefs.getString(PREFS_SCOPED_KEY_ID, null);
        }
    }

    /**
     * Result is null when no key is stored, when its decoding or parsing fails, or when SHA1 is
     * unavailable.
     */
    public final String computeFingerprint() {
        synchronized (prefs) {
            String encodedKey = prefs.getString(PREFS_SCOPED_KEY_PUBLIC_KEY, null);
            if (encodedKey != null) {
                Key publicKey;
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // catch below turns into a null key.
                    byte[] keyBytes = Base64.decode(encodedKey, Base64.URL_SAFE);
                    publicKey =
                            KeyFactory.getInstance("RSA")
                                    .generatePublic(new X509EncodedKeySpec(keyBytes));
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    e.toString();
                    publicKey = null;
                }

                if (publicKey == null) {
                    return null;
                }
                byte[] encoded = publicKey.getEncoded();
                try {
                    byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                    // Keeps the low four bits of the first digest byte and adds 0x70, so it always
                    // lands in 0x70..0x7F; for example, 0xA3 becomes 0x73.
                    digest[0] = (byte) ((digest[0] & 0xF) + 0x70);
                    // Only the first 8 of the 20 SHA-1 bytes are encoded, giving 64 bits, which is
                    // 11 unpadded base64 characters.
                    return Base64.encodeToString(digest, 0, 8, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
        }
        // Reached only when no key is stored.
        return null;
    }
}
