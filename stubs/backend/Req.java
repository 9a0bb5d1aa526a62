package backend;

// Stand-in backend: one HTTP request as the handlers in Api.java read it.

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: its path, query, form or multipart fields, files, JSON body, and who sent it. */
final class Req {
    final String method, path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final Map<String, Multipart.Part> files = new LinkedHashMap<>();
    JsonElement json;
    String authorization;
    String[] params = new String[0];
    Store.Device device;
    Store.User user;

    private Req(String method, String path) { this.method = method; this.path = path; }

    static Req read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Req r = new Req(exchange.getRequestMethod().toUpperCase(), path.startsWith("/") ? path.substring(1) : path);
        decodeInto(r.query, exchange.getRequestURI().getRawQuery());
        r.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return r;
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(r.form, new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            for (Multipart.Part part : Multipart.parse(body, type)) {
                if (part.isFile()) r.files.put(part.name, part);
                else r.form.computeIfAbsent(part.name, k -> new ArrayList<>()).add(part.text());
            }
        } else if (lower.startsWith("application/json")) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Api.HttpError(400, "Bad Request", "the JSON body does not parse");
            }
        }
        return r;
    }

    private static void decodeInto(Map<String, List<String>> into, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** The first query value of a key, or null. */
    String q(String key) { List<String> v = query.get(key); return v == null || v.isEmpty() ? null : v.get(0); }
    List<String> qs(String key) { return query.getOrDefault(key, List.of()); }
    /** The first form (or multipart text) value of a key, or null. */
    String f(String key) { List<String> v = form.get(key); return v == null || v.isEmpty() ? null : v.get(0); }
    boolean has(String key) { return form.containsKey(key); }
    long id(int index) { return Long.parseLong(params[index]); }

    int intQ(String key, int fallback) {
        String v = q(key);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Api.HttpError(400, "Bad Request", key + " is not a number");
        }
    }
    int page() { return Math.max(1, intQ("page", 1)); }
    int per() { return Math.max(1, intQ("per", 20)); }
}
