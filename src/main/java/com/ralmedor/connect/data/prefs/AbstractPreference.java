/*
 * Wraps one SharedPreferences key so that subclasses only supply typed reads and writes. get
 * returns the stored default while the key is absent and otherwise defers to the subclass's doGet.
 * isSet and remove work on the key directly, and remove sends its edit through apply, which
 * subclasses may override.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

/**
 * Common basics for shared preferences
 *
 * @param <T> Type of preference
 */
public abstract class AbstractPreference<T> implements Preference<T> {
    protected final SharedPreferences preferences;
    protected final String key;
    protected T defaultValue;

    public AbstractPreference(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public abstract T doGet();

    @Override
    public T get() {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return doGet();
    }

    @Override
    public boolean isSet() {
        return preferences.contains(key);
    }

    @Override
    public void remove() {
        SharedPreferences.Editor editor = preferences.edit();
        // Editor.remove returns the same editor for chaining, and nothing is written until
        // apply(editor) calls editor.apply().
        editor = editor.remove(key);
        apply(editor);
    }
}
