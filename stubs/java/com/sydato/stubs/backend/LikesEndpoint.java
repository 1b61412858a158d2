package com.sydato.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stand-in for the backend's likes endpoint. GET /likes/?device_id=ID with the header
 * "Authorization: JWT token": {"likes": [...]}, the likes in likes.json of the user the token
 * names. 401 without a user's token, 400 without a device id.
 */
final class LikesEndpoint implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject user = BackendServer.user(exchange);
        if (user == null) {
            BackendServer.send(exchange, 401, error("Not signed in"));
            return;
        }
        String deviceId = BackendServer.query(exchange).get("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            BackendServer.send(exchange, 400, error("device_id is required"));
            return;
        }
        JsonArray likes = new JsonArray();
        for (JsonElement like : BackendServer.readData("likes.json").getAsJsonArray()) {
            if (like.getAsJsonObject().get("user").getAsInt() == user.get("id").getAsInt()) {
                likes.add(like);
            }
        }
        JsonObject body = new JsonObject();
        body.add("likes", likes);
        BackendServer.send(exchange, 200, body);
    }

    private static JsonObject error(String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", detail);
        return body;
    }
}
