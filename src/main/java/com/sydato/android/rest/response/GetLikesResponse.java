package com.sydato.android.rest.response;

import java.util.List;

/** {"likes": [{"id", "guideId", "contentType", "objectId"}, ...]} */
public class GetLikesResponse {

    private List<Like> likes;

    public List<Like> getLikes() {
        return likes;
    }

    /** The user's like of one object (contentType and objectId) of a guide. */
    public static class Like {
        public int id;
        public int guideId;
        public String contentType;
        public int objectId;
    }
}
