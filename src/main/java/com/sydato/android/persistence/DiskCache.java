/*
 * Abstract disk LRU cache keeping one serialized value per key in the app's cache directory.
 * Subclasses turn values into streams and back via write and read. The cache version comes from a
 * resource integer, and DiskLruCache discards existing entries when that version changes.
 */
package com.sydato.android.persistence;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;
import com.sydato.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class DiskCache<IN, OUT> {

    private static int getAppVersion(Context context) {
        return context.getResources().getInteger(R.integer.gb_version);
    }

    /**
     * Each entry holds exactly one value (valueCount 1), so it is always at index 0.
     */
    private static final int INDEX = 0;

    private final DiskLruCache diskLruCache;

    public DiskCache(Context context, int size) throws IOException {
        this.diskLruCache = DiskLruCache.open(
                context.getCacheDir(),
                getAppVersion(context),
                1,
                size
        );
    }

    public void close() throws IOException {
        this.diskLruCache.close();
    }

    public OUT get(String key) throws IOException {
        // Keys are replaced by the decimal form of their hashCode. Distinct keys with the same
        // hash therefore share one entry.
        key = String.valueOf(key.hashCode());
        DiskLruCache.Snapshot snapshot = this.diskLruCache.get(key);

        // A missing entry returns null rather than throwing.
        if (snapshot == null) return null;

        OUT out = read(snapshot.getInputStream(INDEX));
        this.diskLruCache.flush();

        return out;
    }

    public void put(String key, IN value) throws IOException {
        key = String.valueOf(key.hashCode());
        DiskLruCache.Editor editor = this.diskLruCache.edit(key);

        // edit returns null while another edit of the same entry is open; the value is then not
        // stored.
        if (editor == null) return;

        write(value, editor.newOutputStream(INDEX));

        editor.commit();

        this.diskLruCache.flush();
    }

    protected abstract OUT read(InputStream in);
    protected abstract void write(IN value, OutputStream out);
}
