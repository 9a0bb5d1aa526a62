// Stand-in for the World App (package com.worldcoin), the other side of a World ID verification:
// given the connect URL the app made (https://worldcoin.org/verify?t=wld&i=<request id>&k=<key>
// [&b=<bridge URL>]), it answers as a user who confirmed in the World App. It fetches the request
// from the bridge, opens it with the key, and puts back a sealed proof for that app and action.
// The proof is not a zero-knowledge proof: its values are SHA-256 digests of the request's app id,
// action and signal, so the same stand-in user always gives the same nullifier hash for one app
// and action. Without a "b" parameter it uses the stand-in WorldIdBridge.
package com.worldcoin.bridge;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WorldApp {
    /** The package the app checks for before it waits on the bridge. */
    public static final String PACKAGE_NAME = "com.worldcoin";

    private static final String USER = "standin-world-id-user";

    private WorldApp() {
    }

    /** Confirms the verification that the connect URL asks for. */
    public static void verify(String connectUrl) throws IOException {
        Uri uri = Uri.parse(connectUrl);
        String requestId = uri.getQueryParameter("i");
        String key = uri.getQueryParameter("k");
        String bridge = uri.getQueryParameter("b");
        if (requestId == null || key == null) {
            throw new IllegalArgumentException("not a World ID connect URL: " + connectUrl);
        }
        if (bridge == null) {
            bridge = WorldIdBridge.url();
            if (bridge == null) {
                throw new IllegalStateException("the stand-in World ID bridge is not running");
            }
        }
        SecretKeySpec secretKey = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES");
        try {
            JSONObject sealedRequest = new JSONObject(http("GET", bridge + "/request/" + requestId, null));
            JSONObject request = new JSONObject(open(sealedRequest, secretKey));
            JSONObject proof = proofFor(request);
            http("PUT", bridge + "/response/" + requestId, seal(proof.toString(), secretKey).toString());
        } catch (JSONException | GeneralSecurityException e) {
            throw new IOException("World ID request could not be answered", e);
        }
    }

    private static JSONObject proofFor(JSONObject request) throws JSONException, GeneralSecurityException {
        String appId = request.optString("app_id");
        String action = request.optString("action");
        String signal = request.optString("signal");
        String level = request.optString("verification_level", "device");
        String nullifierHash = hex(sha256(USER + ":" + appId + ":" + action));
        String merkleRoot = hex(sha256(USER + ":merkle-root"));
        StringBuilder proof = new StringBuilder("0x");
        byte[] word = sha256(nullifierHash + ":" + signal);
        for (int i = 0; i < 8; i++) {
            proof.append(hex(word).substring(2));
            word = sha256(hex(word));
        }
        return new JSONObject()
                .put("proof", proof.toString())
                .put("merkle_root", merkleRoot)
                .put("nullifier_hash", nullifierHash)
                .put("credential_type", "orb".equals(level) ? "orb" : "device");
    }

    private static String open(JSONObject sealed, SecretKeySpec key) throws JSONException, GeneralSecurityException {
        byte[] iv = Base64.decode(sealed.getString("iv"), Base64.DEFAULT);
        byte[] payload = Base64.decode(sealed.getString("payload"), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        return new String(cipher.doFinal(payload), StandardCharsets.UTF_8);
    }

    private static JSONObject seal(String plain, SecretKeySpec key) throws JSONException, GeneralSecurityException {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] payload = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return new JSONObject()
                .put("iv", Base64.encodeToString(iv, Base64.NO_WRAP))
                .put("payload", Base64.encodeToString(payload, Base64.NO_WRAP));
    }

    private static byte[] sha256(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder("0x");
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String http(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            throw new IOException(method + " " + url + " answered " + code);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
