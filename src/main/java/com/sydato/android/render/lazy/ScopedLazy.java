package com.sydato.android.render.lazy;

import java.util.HashMap;
import java.util.Map;

/**
 * One lazily created value per key: get creates the key's value on first use and returns the same
 * one afterwards.
 */
public abstract class ScopedLazy<V, K> {
    private final Map<K, V> values = new HashMap<>();

    public V get(K key) {
        V value = values.get(key);
        if (value == null) {
            value = create(key);
            values.put(key, value);
        }
        return value;
    }

    protected abstract V create(K key);
}
