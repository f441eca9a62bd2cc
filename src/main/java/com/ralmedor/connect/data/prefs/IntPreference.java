/*
 * Stores an Integer under one key, and get returns the constructor default while the key is
 * absent, so the 0 in doGet is not the effective default. set and setImmediate unbox their
 * argument, so passing null throws NullPointerException.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

public class IntPreference extends AbstractPreference<Integer> {

    public IntPreference(SharedPreferences preferences, String key, Integer defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public void remove() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Integer doGet() {
        return preferences.getInt(key, 0);
    }

    @Override
    public void set(Integer value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void setImmediate(Integer value) {
        preferences.edit().putInt(key, value).commit();
    }
}
