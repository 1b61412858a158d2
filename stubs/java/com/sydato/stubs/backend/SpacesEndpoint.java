package com.sydato.stubs.backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the backend's space search: GET spaces/?search=...&page=... lists the spaces of
 * stubs/data/spaces.json whose name contains the search (any case; all when it is absent or
 * empty), in pages of five.
 */
final class SpacesEndpoint implements HttpHandler {

    static final int PAGE_SIZE = 5;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String search = BackendServer.query(exchange).getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement space : BackendServer.readData("spaces.json").getAsJsonArray()) {
            if (space.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                matches.add(space);
            }
        }
        BackendServer.send(exchange, 200, BackendServer.page(exchange, matches, PAGE_SIZE));
    }
}
