package com.alrono.youth.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had. It serves the paths of api/RequestApi as the convention at the top
 * of that interface says (POST /app/&lt;method&gt;, JSON body or multipart, String/int values as query parameters, the
 * token in the "token" header) on 127.0.0.1, with its state in memory ({@link Store}, seeded from seed/*.json), and
 * answers each call from the request and that state in the app's envelope (returnCode/code, returnMsg/msg, timestamp,
 * data). GET serves the files it stores (uploads, QR images, media, the update apk) and the web pages the app opens.
 * Run on its own: {@code mvn test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.alrono.youth.server.StubServer -Dexec.args=8080}
 */
public class StubServer {

    /** One RequestApi method: returns the answer's data (or throws {@link Fail}). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused call: its message goes back as returnMsg/msg with the code given (1 unless said). */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String msg) {
            this(1, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        ContentApi.register(this);
        CourseApi.register(this);
        ShopApi.register(this);
        CheckinApi.register(this);
    }

    /** Sets the handler of a method; answers the one it replaces. */
    public Handler on(String method, Handler handler) {
        return handlers.put(method, handler);
    }

    /** Starts a server with a fresh store on 127.0.0.1:port (0 for a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.seeded());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        store.baseUrl = baseUrl();
    }

    /** The address Root.baseUrl takes: no path, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/app/")) {
                send(ex, 200, "application/json; charset=UTF-8", answer(path.substring(5), new Req(this, ex)));
            } else {
                Store.Page page = store.page(path);
                if (page == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, page.type, page.bytes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private byte[] answer(String method, Req req) throws Exception {
        JSONObject body = new JSONObject(true);
        Handler handler = handlers.get(method);
        int code = 0;
        String msg = "success";
        Object data = null;
        if (handler == null) {
            code = 404;
            msg = "no such method: " + method;
        } else {
            try {
                synchronized (store) {
                    data = handler.handle(req);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            }
        }
        body.put("returnCode", code);
        body.put("code", code);
        body.put("returnMsg", msg);
        body.put("msg", msg);
        body.put("timestamp", System.currentTimeMillis());
        body.put("data", data);
        if (code == 0) {
            body.putAll(req.top);
        }
        return JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl() + " (run the app with -Dyouth.baseUrl=" + server.baseUrl() + ")");
    }
}
