package com.sydato.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST backend, which cannot be had here: a small HTTP server on loopback
 * that answers from the JSON data files in stubs/data. Tests and the start run it in-process on a
 * free port and point the app's base URL setting at {@link #getBaseUrl()}.
 */
public final class BackendServer implements Closeable {

    /** Where the data files are read from: the system property backend.data, else stubs/data. */
    public static final File DATA_DIR = new File(System.getProperty("backend.data", "stubs/data"));

    /** Each endpoint's path and handler; every area adds its own. */
    private static final Map<String, HttpHandler> ENDPOINTS = new LinkedHashMap<>();

    static {
        ENDPOINTS.put("/locations/", new SearchEndpoint("locations.json", 10));
        ENDPOINTS.put("/likes/", new LikesEndpoint());
        ENDPOINTS.put("/signin/", new SignInEndpoint());
        ENDPOINTS.put("/me/", new SignInEndpoint());
        ENDPOINTS.put("/guides/", new GuidesEndpoint());
        ENDPOINTS.put("/spaces/", new SearchEndpoint("spaces.json", 5));
    }

    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    public static BackendServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (Map.Entry<String, HttpHandler> endpoint : ENDPOINTS.entrySet()) {
            server.createContext(endpoint.getKey(), endpoint.getValue());
        }
        server.start();
        return new BackendServer(server);
    }

    /** The base URL with a trailing slash, as Retrofit wants it. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    static JsonElement readData(String fileName) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(DATA_DIR, fileName).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /**
     * The user (from users.json) whose token the request's Authorization header carries as
     * "JWT token", or null when it carries none that a user holds.
     */
    static JsonObject user(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("JWT ")) return null;
        for (JsonElement user : readData("users.json").getAsJsonArray()) {
            if (user.getAsJsonObject().get("token").getAsString().equals(authorization.substring(4))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    /** The parameters of a query string or a form-encoded body. */
    static Map<String, String> decode(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * One page of items: {"count", "next", "results"}. The page is the query parameter page
     * (1 when absent); next is the absolute URL of the following page, or null on the last one.
     */
    static JsonObject page(HttpExchange exchange, List<JsonElement> items, int pageSize) {
        Map<String, String> params = query(exchange);
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        int from = Math.min((page - 1) * pageSize, items.size());
        int to = Math.min(from + pageSize, items.size());

        JsonObject body = new JsonObject();
        body.addProperty("count", items.size());
        if (to < items.size()) {
            params.put("page", String.valueOf(page + 1));
            StringBuilder next = new StringBuilder("http://").append(exchange.getRequestHeaders().getFirst("Host"))
                    .append(exchange.getRequestURI().getPath()).append('?');
            for (Map.Entry<String, String> param : params.entrySet()) {
                next.append(param.getKey()).append('=')
                        .append(java.net.URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            body.addProperty("next", next.substring(0, next.length() - 1));
        } else {
            body.add("next", JsonNull.INSTANCE);
        }
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        for (JsonElement item : items.subList(from, to)) results.add(item);
        body.add("results", results);
        return body;
    }

    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = (body instanceof JsonElement ? body.toString() : new Gson().toJson(body))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
