/*
 * Stores a String under one key, and get returns the constructor default while the key is absent;
 * that default is null unless one is given. set writes through apply and setImmediate through
 * commit.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

public class StringPreference extends AbstractPreference<String> {

    public StringPreference(SharedPreferences preferences, String key) {
        super(preferences, key, null);
    }

    @Override
    public void remove() {
        preferences.edit().remove(key).apply();
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public String doGet() {
        return preferences.getString(key, null);
    }

    @Override
    public void set(String value) {
        // Android's editor treats putString with null like remove, so set(null) clears the key and
        // get then returns the default.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void setImmediate(String value) {
        preferences.edit().putString(key, value).commit();
    }
}
