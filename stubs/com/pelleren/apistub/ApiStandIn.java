package com.pelleren.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's API servers, which can't be had here: the loyalty API (login, profile,
 * points, campaigns and redeem, reviews and help threads, favourites, addresses, notifications,
 * OTP), the wallet / stamp-card API (cards, codes, stamp cards, places) and the cart page. It is a
 * small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver). The app reaches it when the system
 * property api.standin holds its url() (see com.pelleren.libs.v2.http.ApiTarget): the requests keep
 * the paths the code builds, whatever host the code names.
 *
 * It answers from data.json beside this class (loaded from the class path, copied afresh by start()
 * and reset()) and from what was posted since: Routes holds the answers. A route is one line,
 * route("GET", "api/campaign/{id}", call -> ...), in Routes or from a test.
 *
 * Start: ApiStandIn.start() (a free port; again returns the same port), port(), url(), stop(), or
 * java com.pelleren.apistub.ApiStandIn [port].
 */
public final class ApiStandIn {

    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One answer of a route. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** The path variables when the path fits this route, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    vars.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equalsIgnoreCase(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private static volatile ApiStandIn running;

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    /** The data as loaded from data.json and changed by the requests since. */
    final Store store = new Store();

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        store.reset(loadData());
        Routes.install(this);
        PresenterRoutes.install(this);
    }

    // ---- starting and stopping --------------------------------------------------------------

    /** Starts the stand-in on a free port (once; later calls return the same port). */
    public static synchronized int start() {
        return start(0);
    }

    public static synchronized int start(int port) {
        if (running == null) {
            try {
                ApiStandIn standIn = new ApiStandIn(port);
                standIn.server.start();
                running = standIn;
            } catch (IOException e) {
                throw new IllegalStateException("The API stand-in can't listen on port " + port, e);
            }
        }
        return port();
    }

    public static int port() {
        return instance().server.getAddress().getPort();
    }

    /** The base URL of the running stand-in, e.g. "http://127.0.0.1:41234/". */
    public static String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** Puts the data back as data.json has it and forgets every session, OTP and upload. */
    public static void reset() {
        instance().store.reset(loadData());
    }

    /** Adds (or, for the same method and pattern, replaces) a route of the running stand-in. */
    public static void route(String method, String pattern, Handler handler) {
        instance().addRoute(method, pattern, handler);
    }

    /** The last OTP sent to this mobile number, or null. */
    public static String lastOtp(String contactNumber) {
        synchronized (instance().store) {
            JsonObject otp = instance().store.otps.get(contactNumber);
            return otp == null ? null : otp.get("otp").getAsString();
        }
    }

    /** The data as it stands now (a copy), e.g. to see what a request changed. */
    public static JsonObject data() {
        synchronized (instance().store) {
            return instance().store.data.deepCopy();
        }
    }

    static ApiStandIn instance() {
        ApiStandIn standIn = running;
        if (standIn == null) throw new IllegalStateException("The API stand-in is not running");
        return standIn;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening at " + url());
        Thread.currentThread().join();
    }

    // ---- routes and serving -----------------------------------------------------------------

    synchronized void addRoute(String method, String pattern, Handler handler) {
        String[] segments = split(pattern);
        routes.removeIf(r -> r.method.equals(method) && String.join("/", r.segments).equals(String.join("/", segments)));
        routes.add(new Route(method, pattern, handler));
    }

    private synchronized List<Route> routes() {
        return new ArrayList<>(routes);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = null;
            // Of the routes that fit, the one with the most literal segments answers, so
            // "api/campaign/{id}" does not take "api/campaign/special".
            Route best = null;
            Map<String, String> bestVars = null;
            for (Route route : routes()) {
                Map<String, String> vars = route.match(call.method, call.segments);
                if (vars != null && (best == null || vars.size() < bestVars.size())) {
                    best = route;
                    bestVars = vars;
                }
            }
            if (best != null) {
                call.pathVars.putAll(bestVars);
                synchronized (store) {
                    reply = best.handler.handle(call);
                }
            }
            if (reply == null) {
                reply = Reply.error(404, "404", "No route for " + call.method + " /" + call.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "500", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply.body);
            out.close();
        }
        exchange.close();
    }

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts.toArray(new String[0]);
    }

    private static JsonObject loadData() {
        InputStream in = ApiStandIn.class.getResourceAsStream("data.json");
        if (in == null) throw new IllegalStateException("com/pelleren/apistub/data.json is not on the class path");
        try {
            return new JsonParser().parse(new InputStreamReader(in, UTF8)).getAsJsonObject();
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- a request ----------------------------------------------------------------------------

    /** One request: method, path (no leading "/"), query and form values, uploaded files, token. */
    public static final class Call {
        public final String method;
        public final String path;
        final String[] segments;
        public final Map<String, String> pathVars = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public final String token;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            java.net.URI uri = exchange.getRequestURI();
            // "//api/x" (a base URL ending in "/" joined to "/api/x") reads as an authority: it is
            // part of the path
            String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            segments = split(rawPath == null ? "" : rawPath);
            String[] decoded = new String[segments.length];
            for (int i = 0; i < segments.length; i++) {
                segments[i] = decode(segments[i]);
                decoded[i] = segments[i];
            }
            path = String.join("/", decoded);
            parseQuery(exchange.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType);
            } else if (body.length > 0) {
                parseQuery(new String(body, UTF8), form);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.toLowerCase().startsWith("token ")) {
                token = authorization.substring(6).trim();
            } else if (form.containsKey("token")) {
                token = form.get("token");
            } else {
                token = query.get("token");
            }
        }

        /** A form value, else a query value, else null. */
        public String param(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }

        public String param(String name, String otherwise) {
            String value = param(name);
            return value == null || value.isEmpty() ? otherwise : value;
        }

        public String var(String name) {
            return pathVars.get(name);
        }

        private void parseMultipart(byte[] body, String contentType) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) return;
            String boundary = contentType.substring(at + 9).replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(UTF8);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length;
                if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
                partStart += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, partStart);
                if (next < 0) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(UTF8), partStart);
                if (headersEnd < 0 || headersEnd > next) break;
                String headers = new String(body, partStart, headersEnd - partStart, UTF8);
                int contentStart = headersEnd + 4;
                int contentEnd = next - 2; // CRLF before the next delimiter
                byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                System.arraycopy(body, contentStart, content, 0, content.length);
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, new Upload(fileName, content));
                    } else {
                        form.put(name, new String(content, UTF8));
                    }
                }
                start = next;
            }
        }

        private static String headerValue(String headers, String key) {
            String marker = key + "=\"";
            int at = headers.indexOf("; " + marker);
            if (at < 0) at = headers.indexOf(";" + marker);
            if (at < 0) return null;
            int from = headers.indexOf(marker, at) + marker.length();
            int to = headers.indexOf('"', from);
            return to < 0 ? null : headers.substring(from, to);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static void parseQuery(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(key, value);
            }
        }

        private static String decode(String value) {
            try {
                return URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return value;
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** A file sent in a multipart request. */
    public static final class Upload {
        public final String fileName;
        public final byte[] content;

        Upload(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    // ---- an answer ----------------------------------------------------------------------------

    public static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        /** 200 with the JSON of value (a JsonElement, a map, a list ...). */
        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply json(int code, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(code, "application/json; charset=utf-8", text.getBytes(UTF8));
        }

        /** The error body the app reads: {"error": {"id": ..., "code": ..., "message": ...}}. */
        public static Reply error(int code, String id, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("id", id);
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(code, body);
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(UTF8));
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    // ---- the data -----------------------------------------------------------------------------

    /** What the stand-in knows: data.json, then the sessions, OTPs and uploads of the requests. */
    static final class Store {
        JsonObject data;
        final Map<String, String> sessions = new LinkedHashMap<>();
        final Map<String, JsonObject> otps = new LinkedHashMap<>();
        final Map<String, Upload> uploads = new LinkedHashMap<>();
        int sequence;

        synchronized void reset(JsonObject fresh) {
            data = fresh;
            sessions.clear();
            otps.clear();
            uploads.clear();
            sequence = 100000;
        }

        /** A new number, for keys, tokens and serials. */
        int next() {
            return ++sequence;
        }

        JsonArray list(String name) {
            if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
            return data.getAsJsonArray(name);
        }

        /** The first item of the list whose field has this value (compared as text), or null. */
        JsonObject find(String list, String field, String value) {
            if (value == null) return null;
            for (JsonElement element : list(list)) {
                JsonObject item = element.getAsJsonObject();
                if (item.has(field) && !item.get(field).isJsonNull() && value.equals(item.get(field).getAsString())) {
                    return item;
                }
            }
            return null;
        }
    }
}
