/*
 * Stores a boolean under one key, and the inherited get returns the constructor default while the
 * key is absent. set writes asynchronously through apply, setImmediate writes synchronously
 * through commit, and remove clears the key asynchronously.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

public class BooleanPreference extends AbstractPreference<Boolean> {

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public void remove() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Boolean doGet() {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void set(Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setImmediate(Boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
