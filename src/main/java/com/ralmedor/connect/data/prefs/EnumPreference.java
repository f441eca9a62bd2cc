/*
 * Persists an enum constant as its name() string and rebuilds it with Enum.valueOf against the
 * stored class.
 */
package com.ralmedor.connect.data.prefs;

import android.content.SharedPreferences;

/**
 * Preference that holds enum values
 *
 * @param <E> Type of enum
 */
public class EnumPreference<E extends Enum<E>> extends AbstractPreference<E> {
    public final Class enumClass;

    public EnumPreference(SharedPreferences preferences, Class<E> enumClass, String key) {
        this(preferences, enumClass, key, null);
    }

    public EnumPreference(SharedPreferences preferences, Class<E> enumClass, String key, E defaultValue) {
        super(preferences, key, defaultValue);
        this.enumClass = enumClass;
    }

    @Override
    public E doGet() {
        String defaultName = defaultValue != null ? defaultValue.name() : null;
        // A stored name that matches no constant of enumClass makes Enum.valueOf throw
        // IllegalArgumentException instead of falling back to the default.
        return (E) Enum.valueOf(enumClass, preferences.getString(key, defaultName));
    }

    @Override
    public void set(E value) {
        // A null value throws NullPointerException from name() before anything is written.
        preferences.edit().putString(key, value.name()).apply();
    }

    @Override
    public void setImmediate(E value) {
        preferences.edit().putString(key, value.name()).commit();
    }
}
