/*
 * Stores one user's list of likes in a DiskCache as UTF-8 JSON, keyed by the user's id as a
 * string. The constructor opens the cache and throws IllegalStateException if it cannot. write and
 * close log any IOException instead of throwing it. The inner Store class supplies the Gson
 * conversion that DiskCache uses to read and write an entry.
 */
package com.sydato.android.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydato.android.persistence.DiskCache;
import com.sydato.android.rest.response.GetLikesResponse.Like;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * A user's likes, kept in the disk cache as a JSON array under the key of the user's id.
 */
public class LikeCache {

    private static final String TAG = "LikeCache";
    /**
     * Size handed to DiskCache: 1024 × 1024 = 1,048,576.
     */
    private static final int SIZE = 1024 * 1024;
    private static final Gson GSON = new Gson();
    /**
     * Captures the generic type List<Like> so that Gson builds Like objects instead of generic
     * maps.
     */
    private static final Type LIKES = new TypeToken<List<Like>>() {}.getType();

    private final Store store;
    private final String key;

    public LikeCache(Context context, int userId) {
        try {
            this.store = new Store(context);
        } catch (IOException e) {
            throw new IllegalStateException("The disk cache cannot be opened", e);
        }
        // Example: userId 42 gives the key "42".
        this.key = String.valueOf(userId);
    }

    public void write(List<Like> likes) {
        try {
            // A failed write is only logged, so callers are not told that the likes went unsaved.
            store.put(key, likes);
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }

    public void close() {
        try {
            store.close();
        } catch (IOException e) {
            Log.w(TAG, e);
        }
    }

    private static class Store extends DiskCache<List<Like>, List<Like>> {
        Store(Context context) throws IOException {
            super(context, SIZE);
        }

        @Override
        protected List<Like> read(InputStream in) {
            try {
                return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), LIKES);
            } finally {
                // The stream is closed here whether parsing succeeds or throws.
                IOUtils.closeQuietly(in);
            }
        }

        @Override
        protected void write(List<Like> likes, OutputStream out) {
            Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            GSON.toJson(likes, LIKES, writer);
            // Closing the writer flushes its buffered characters to out; without it the JSON could
            // be cut short.
            IOUtils.closeQuietly(writer);
        }
    }
}
