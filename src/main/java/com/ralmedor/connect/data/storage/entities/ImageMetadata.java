/*
 * Pairs an image id with an optional map of URIs and compares two instances by both values.
 */
package com.ralmedor.connect.data.storage.entities;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

public class ImageMetadata {

    private long id;
    @Nullable
    private Map<String, String> uris;

    public ImageMetadata(long id, @Nullable Map<String, String> uris) {
        this.id = id;
        this.uris = uris;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageMetadata that = (ImageMetadata) o;
        // Objects.equals treats two null URI maps as equal and a null map as unequal to any
        // non-null map.
        return id == that.id && Objects.equals(uris, that.uris);
    }

    public long getId() {
        return id;
    }

    public Map<String, String> getUris() {
        return uris;
    }

    @Override
    public String toString() {
        return "ImageMetadata{" + "id=" + id + ", uris=" + uris + '}';
    }
}
