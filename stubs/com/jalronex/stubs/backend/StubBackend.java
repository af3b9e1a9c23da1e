/*
 * Stand-in for the conference service's REST API (an outside server): a small HTTP server on
 * loopback with in-memory state, reached by the app through R.string.app_api_base_url
 * (http://localhost:8089/). Each area registers its own routes from its own file (see
 * ConfigRoutes, SessionRoutes) by one line in start().
 */
package com.jalronex.stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {
    public static final int PORT = 8089;
    public static final Gson GSON = new Gson();

    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        /** The raw query string, or null. */
        public final String query;
        public final List<String> pathParams;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The body as sent, for binary uploads. */
        public final byte[] bytes;

        Request(String method, String path, String query, List<String> pathParams,
                Map<String, List<String>> headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.pathParams = pathParams;
            this.headers = headers;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        /** Value of the named cookie from the Cookie headers, or null. */
        public String cookie(String name) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (!header.getKey().equalsIgnoreCase("Cookie")) continue;
                for (String line : header.getValue()) {
                    for (String pair : line.split(";")) {
                        String[] kv = pair.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                    }
                }
            }
            return null;
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }
    }

    public static final class Response {
        public final int code;
        public final String body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public static Response json(int code, Object value) {
            return new Response(code, value == null ? "" : GSON.toJson(value));
        }

        /** Error body in the shape the app reads (ErrorResponse: message, status). */
        public static Response error(int code, String message) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", message);
            error.put("status", code);
            return json(code, error);
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    public final BackendState state = new BackendState();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, HttpHandler> rawRoutes = new LinkedHashMap<>();
    private HttpServer server;

    /** Adds a route; pathRegex must match the whole path, its groups become pathParams. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Adds a handler that answers the exchange itself (a stream or a file) for paths under prefix. */
    public void rawRoute(String prefix, HttpHandler handler) {
        rawRoutes.put(prefix, handler);
    }

    public static StubBackend start(int port) throws IOException {
        StubBackend backend = new StubBackend();
        ConfigRoutes.register(backend);
        SessionRoutes.register(backend);
        WebinarRoutes.register(backend);
        HistoryRoutes.register(backend);
        AuthRoutes.register(backend);
        JoinRoutes.register(backend);
        HostRoutes.register(backend);
        ContactRoutes.register(backend);
        ProfileRoutes.register(backend);
        HomeRoutes.register(backend);
        ContentRoutes.register(backend);
        MeetingRoutes.register(backend);
        backend.server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.rawRoutes.forEach(backend.server::createContext);
        backend.server.start();
        backend.state.signalling.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        state.signalling.stop();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (RuntimeException e) {
            response = Response.error(500, String.valueOf(e.getMessage()));
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(response.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Response dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= matcher.groupCount(); i++) params.add(matcher.group(i));
            Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                    params, exchange.getRequestHeaders(),
                    readBody(exchange.getRequestBody()));
            return route.handler.handle(request);
        }
        return pathKnown ? Response.error(405, "Method not allowed")
                : Response.error(404, "Not found: " + path);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** Runs the backend alone until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("stub backend on http://localhost:" + port + "/");
    }
}
