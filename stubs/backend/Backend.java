package backend;

// Stand-in for the app's backend servers (SarahService and SarahAuthenticationService at
// https://app.backend.example/, SarahV4Service at https://api.backend.example/): one small HTTP
// server on 127.0.0.1 at a free port that answers both from the in-memory Store (see Api.java).

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The running stand-in backend: {@link #start()}, then point the app at {@link #baseUrl()}. */
public final class Backend {

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final String baseUrl;

    private Backend(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api = new Api(store, baseUrl);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free loopback port with the seed file (system property backend.seed, or stubs/backend/seed.json). */
    public static Backend start() {
        String property = System.getProperty("backend.seed");
        Path path = Paths.get(property != null ? property : "stubs/backend/seed.json");
        if (property == null && !Files.exists(path)) {
            InputStream resource = Backend.class.getResourceAsStream("/backend/seed.json");
            if (resource != null) {
                try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                    return start(Store.load(reader));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return start(path);
    }

    public static Backend start(Path seed) {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return start(Store.load(reader));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed file " + seed.toAbsolutePath(), e);
        }
    }

    public static Backend start(Store store) {
        try {
            return new Backend(store);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the stand-in backend's port", e);
        }
    }

    /** e.g. http://127.0.0.1:40123/ ; both of the app's base URLs point here. */
    public String baseUrl() { return baseUrl; }
    public int port() { return server.getAddress().getPort(); }
    /** The data the server holds, for tests that check what a call left behind. */
    public Store store() { return store; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Runs the server alone (for trying it with curl) until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        Backend backend = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println("stand-in backend at " + backend.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Object result;
            try {
                Req request = Req.read(exchange);
                synchronized (store) {
                    result = api.dispatch(request);
                }
            } catch (Api.HttpError e) {
                result = new Api.Status(e.status, Api.obj("code", e.status, "error", e.error, "message", e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = new Api.Status(500, Api.obj("code", 500, "error", "Internal Server Error", "message", String.valueOf(e)));
            }
            send(exchange, result);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Object result) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (result instanceof Store.Photo) {
            Store.Photo photo = (Store.Photo) result;
            body = photo.bytes;
            type = photo.contentType;
        } else {
            JsonElement json;
            if (result instanceof Api.Status) {
                status = ((Api.Status) result).code;
                json = ((Api.Status) result).body;
            } else {
                json = (JsonElement) result;
            }
            body = json == null ? null : new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
