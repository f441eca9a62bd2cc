/*
 * Stores a Long under one key, and get returns the constructor default while the key is absent,
 * otherwise the stored value. set and setImmediate unbox their argument, so null throws
 * NullPointerException, and remove applies asynchronously.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

public class LongPreference extends AbstractPreference<Long> {

    public LongPreference(SharedPreferences preferences, String key, Long defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public void remove() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Long doGet() {
        return preferences.getLong(key, 0L);
    }

    @Override
    public void set(Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void setImmediate(Long value) {
        preferences.edit().putLong(key, value).commit();
    }
}
