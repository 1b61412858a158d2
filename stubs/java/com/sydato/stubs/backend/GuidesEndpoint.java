package com.sydato.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the backend's guide search: GET guides/?search=...&space=...&page=... lists the
 * guides of stubs/data/guides.json whose name contains the search (any case; all when it is absent
 * or empty) and, with a space uid, that belong to that space, in pages of five.
 */
final class GuidesEndpoint extends SearchEndpoint {

    GuidesEndpoint() {
        super("guides.json", 5);
    }

    @Override
    boolean accepts(JsonObject guide, Map<String, String> params) {
        String uid = params.get("space");
        if (uid == null) return true;
        for (JsonElement space : guide.getAsJsonArray("spaces")) {
            if (space.getAsJsonObject().get("uid").getAsString().equals(uid)) return true;
        }
        return false;
    }
}
