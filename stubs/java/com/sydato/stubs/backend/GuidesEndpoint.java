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
 * Stand-in for the backend's guide search: GET guides/?search=...&space=...&page=... lists the
 * guides of stubs/data/guides.json whose name contains the search (any case; all when it is absent
 * or empty) and, with a space uid, that belong to that space, in pages of five.
 */
final class GuidesEndpoint implements HttpHandler {

    static final int PAGE_SIZE = 5;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = BackendServer.query(exchange);
        String search = params.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        String space = params.get("space");
        List<JsonElement> matches = new ArrayList<>();
        for (JsonElement guide : BackendServer.readData("guides.json").getAsJsonArray()) {
            JsonObject fields = guide.getAsJsonObject();
            if (fields.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)
                    && (space == null || inSpace(fields, space))) {
                matches.add(guide);
            }
        }
        BackendServer.send(exchange, 200, BackendServer.page(exchange, matches, PAGE_SIZE));
    }

    private static boolean inSpace(JsonObject guide, String uid) {
        for (JsonElement space : guide.getAsJsonArray("spaces")) {
            if (space.getAsJsonObject().get("uid").getAsString().equals(uid)) return true;
        }
        return false;
    }
}
