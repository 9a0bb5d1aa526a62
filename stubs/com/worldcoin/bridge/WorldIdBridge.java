// Stand-in for the World ID bridge (the wallet bridge server at https://bridge.worldcoin.org that
// the app's idkit code talks to over HTTP): a small server on 127.0.0.1 that relays one encrypted
// request from the app to the World App and the World App's encrypted answer back, keeping each
// in memory. It can't read either: both are sealed with the key that only the app and the World
// App hold. Routes, as the bridge has them:
//   POST /request            {"iv","payload"}  -> 201 {"request_id": "<uuid>"}
//   GET  /request/{id}       -> {"iv","payload"}, and the status becomes "retrieved"
//   PUT  /response/{id}      {"iv","payload"}  -> 201, and the status becomes "completed"
//   GET  /response/{id}      -> {"status": "initialized"|"retrieved"|"completed", "response": {...}|null};
//                               a completed request is removed once its answer is read.
package com.worldcoin.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorldIdBridge {
    private static WorldIdBridge running;

    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "world-id-bridge");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private static final class Entry {
        final JSONObject request;
        volatile String status = "initialized";
        volatile JSONObject response;

        Entry(JSONObject request) {
            this.request = request;
        }
    }

    private WorldIdBridge() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "world-id-bridge-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the bridge once per process and gives its base URL, e.g. http://127.0.0.1:41234. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new WorldIdBridge();
        }
        return url();
    }

    /** The base URL of the running bridge, or null when it is not running. */
    public static synchronized String url() {
        return running == null ? null : "http://127.0.0.1:" + running.serverSocket.getLocalPort();
    }

    public static synchronized void stop() throws IOException {
        if (running != null) {
            running.serverSocket.close();
            running.executor.shutdownNow();
            running = null;
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String path = parts.length > 1 ? parts[1] : "/";
            int contentLength = 0;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    contentLength = Integer.parseInt(line.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[contentLength];
            int read = 0;
            while (read < contentLength) {
                int n = in.read(body, read, contentLength - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            Reply reply = handle(method, path, new String(body, 0, read, StandardCharsets.UTF_8));
            write(s.getOutputStream(), reply);
        } catch (IOException | RuntimeException e) {
            // The connection is dropped; the client sees the failure.
        }
    }

    private static final class Reply {
        final int code;
        final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private Reply handle(String method, String path, String body) {
        try {
            if (method.equals("POST") && path.equals("/request")) {
                JSONObject payload = sealed(body);
                String id = UUID.randomUUID().toString();
                entries.put(id, new Entry(payload));
                return new Reply(201, new JSONObject().put("request_id", id).toString());
            }
            if (path.startsWith("/request/")) {
                Entry entry = entries.get(path.substring("/request/".length()));
                if (entry == null) {
                    return new Reply(404, "{}");
                }
                if (method.equals("GET")) {
                    entry.status = "retrieved";
                    return new Reply(200, entry.request.toString());
                }
                if (method.equals("HEAD")) {
                    return new Reply(200, "");
                }
            }
            if (path.startsWith("/response/")) {
                String id = path.substring("/response/".length());
                Entry entry = entries.get(id);
                if (entry == null) {
                    return new Reply(404, "{}");
                }
                if (method.equals("PUT")) {
                    if (entry.response != null) {
                        return new Reply(409, "{}");
                    }
                    entry.response = sealed(body);
                    entry.status = "completed";
                    return new Reply(201, "");
                }
                if (method.equals("GET")) {
                    JSONObject answer = new JSONObject().put("status", entry.status);
                    answer.put("response", entry.response != null ? entry.response : JSONObject.NULL);
                    if (entry.response != null) {
                        entries.remove(id);
                    }
                    return new Reply(200, answer.toString());
                }
            }
            return new Reply(404, "{}");
        } catch (JSONException e) {
            return new Reply(400, "{}");
        }
    }

    /** An encrypted payload as the app and the World App send it: {"iv": ..., "payload": ...}. */
    private static JSONObject sealed(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        return new JSONObject().put("iv", json.getString("iv")).put("payload", json.getString("payload"));
    }

    private static void write(OutputStream out, Reply reply) throws IOException {
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        String head = String.format(Locale.US,
                "HTTP/1.1 %d %s\r\nContent-Type: application/json\r\nContent-Length: %d\r\nConnection: close\r\n\r\n",
                reply.code, reason(reply.code), body.length);
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 201: return "Created";
            case 400: return "Bad Request";
            case 409: return "Conflict";
            default: return "Not Found";
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("US-ASCII");
    }
}
