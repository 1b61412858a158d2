package com.sydato.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend's search endpoints: GET path?search=...&page=... lists the entries of a
 * data file whose name contains the search (any case; all when it is absent or empty), a page at a
 * time. Registered for locations (locations.json, ten a page) and spaces (spaces.json, five a page).
 */
class SearchEndpoint implements HttpHandler {

    private final String dataFile;
    private final int pageSize;

    SearchEndpoint(String dataFile, int pageSize) {
        this.dataFile = dataFile;
        this.pageSize = pageSize;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = BackendServer.query(exchange);
        String search = params.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement entry : BackendServer.readData(dataFile).getAsJsonArray()) {
            JsonObject fields = entry.getAsJsonObject();
            if (fields.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search) && accepts(fields, params)) {
                matches.add(entry);
            }
        }
        BackendServer.send(exchange, 200, BackendServer.page(exchange, matches, pageSize));
    }

    /** Whether an entry whose name matches also passes the endpoint's other parameters. */
    boolean accepts(JsonObject entry, Map<String, String> params) {
        return true;
    }
}
