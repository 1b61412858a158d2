/*
 * Holds one theme: a map from each ThemeColor to an ARGB int, plus the id, name, uuid and
 * timestamp strings that come with it, each set and read through plain accessors.
 */
package com.sydato.android.theme;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * A set of ARGB colors by ThemeColor, with the metadata the backend sends along.
 */
public class AppTheme {
    /**
     * EnumMap walks its keys in ThemeColor declaration order; a color is present only after put
     * has been called for it.
     */
    private final Map<ThemeColor, Integer> colors = new EnumMap<>(ThemeColor.class);
    private int id;
    private String createdAt;
    private String lastUpdated;
    private String uuid;
    private String name;

    /**
     * Returns null for a color never put, so callers must check before unboxing to int.
     */
    public Integer get(ThemeColor color) {
        return colors.get(color);
    }

    /**
     * A second put for the same color replaces the earlier value.
     */
    public void put(ThemeColor color, int value) {
        colors.put(color, value);
    }

    /**
     * The EnumMap's own key view, so it holds only the colors put so far.
     */
    public Set<ThemeColor> keySet() {
        return colors.keySet();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
