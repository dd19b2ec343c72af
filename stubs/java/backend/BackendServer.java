// Stand-in for the app's backend (the server behind ApiMethods.BASE_URL), which can't be had: a small
// in-memory server on the JDK's com.sun.net.httpserver. This file is the HTTP plumbing: /api/... goes
// to Api, /uploads/<name> serves the files the app uploaded, /static/<name> the seed's images.
// SMS and e-mails are not sent: they land in outbox() and in the log (System.out).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves on the loopback address only, using daemon threads from a cached pool, and handle routes
 * each request by its path prefix. Each /api/ call runs Api.dispatch while holding the Store's
 * monitor, so API calls are handled one at a time, and a RuntimeException thrown there becomes a
 * 500 reply. API replies are wrapped in a JSON object with success, status, message and data. A
 * missing file gets a 404 plain-text body. A missing .png seed image is drawn as one solid colour
 * taken from the name's hash: 640x320 for names starting with slider, otherwise 128x128.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Api api = new Api(store);

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:<port>/api/", what ApiMethods.BASE_URL stands for. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Every SMS and e-mail the server "sent", oldest first, e.g. "sms +966500000001: your code is 4821". */
    public List<String> outbox() {
        return new ArrayList<>(store.outbox);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Request request = new Request(exchange, path.substring(5));
                Api.Reply reply;
                try {
                    synchronized (store) {
                        reply = api.dispatch(request);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = new Api.Reply(500, Messages.get(request.lang, "server_error"), null);
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("success", reply.status == 200);
                body.put("status", reply.status);
                body.put("message", reply.message);
                body.put("data", reply.data);
                byte[] json;
                synchronized (store) {
                    json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                }
                send(exchange, reply.status, "application/json; charset=utf-8", json);
            } else if (path.startsWith("/uploads/")) {
                byte[] file;
                synchronized (store) {
                    file = store.uploads.get(path.substring(9));
                }
                sendFile(exchange, path, file);
            } else if (path.startsWith("/static/")) {
                sendFile(exchange, path, staticFile(path.substring(8)));
            } else {
                sendFile(exchange, path, null);
            }
        } finally {
            exchange.close();
        }
    }

    /** A seed image: from the class path (/backend/static/...) if there, else a plain coloured PNG. */
    private static byte[] staticFile(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/static/" + name)) {
            if (in != null)
                return in.readAllBytes();
        }
        if (!name.endsWith(".png"))
            return null;
        boolean wide = name.startsWith("slider");
        BufferedImage image = new BufferedImage(wide ? 640 : 128, wide ? 320 : 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color((name.hashCode() & 0x7F7F7F) | 0x404040));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void sendFile(HttpExchange exchange, String path, byte[] file) throws IOException {
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".webp") ? "image/webp"
                : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
        send(exchange, 200, type, file);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
