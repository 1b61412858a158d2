package com.sydato.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the backend's sign-in, which is not rebuilt: GET /signin/ shows a form; POST
 * /signin/ with an email and password of an account in users.json redirects to
 * /signin/done?token=..., handing that account's token back, and shows the form again otherwise.
 * GET /me/ with "Authorization: JWT token" gives the account (id, email, attendee_id, import_id).
 */
final class SignInEndpoint implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/me/")) {
            JsonObject user = BackendServer.user(exchange);
            if (user == null) {
                BackendServer.send(exchange, 401, new JsonObject());
                return;
            }
            JsonObject account = user.deepCopy();
            account.remove("password");
            account.remove("token");
            BackendServer.send(exchange, 200, account);
            return;
        }
        String error = "";
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = BackendServer.decode(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (JsonElement element : BackendServer.readData("users.json").getAsJsonArray()) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("email").getAsString().equalsIgnoreCase(form.getOrDefault("email", ""))
                        && user.get("password").getAsString().equals(form.get("password"))) {
                    exchange.getResponseHeaders().set("Location", "/signin/done?token="
                            + URLEncoder.encode(user.get("token").getAsString(), StandardCharsets.UTF_8));
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                    return;
                }
            }
            error = "<p>Wrong email or password.</p>";
        }
        byte[] page = ("<html><body><form method=\"post\" action=\"/signin/\">" + error
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
