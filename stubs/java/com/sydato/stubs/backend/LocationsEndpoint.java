package com.sydato.stubs.backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the backend's session locations endpoint: GET locations/?search=...&page=... lists
 * the locations of stubs/data/locations.json whose name contains the search (any case; all when
 * it is absent or empty), in pages of ten.
 */
final class LocationsEndpoint implements HttpHandler {

    static final int PAGE_SIZE = 10;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String search = BackendServer.query(exchange).getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement location : BackendServer.readData("locations.json").getAsJsonArray()) {
            String name = location.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(search)) matches.add(location);
        }
        BackendServer.send(exchange, 200, BackendServer.page(exchange, matches, PAGE_SIZE));
    }
}
