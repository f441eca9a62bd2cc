/*
 * Implements the typed preference calls on one SharedPreferences instance. Each value is written
 * in its own edit committed with apply(), and read with the matching getter and the caller's
 * default.
 */
package com.ralmedor.connect.util

import android.content.SharedPreferences

internal class SharedPrefsInteractorImpl(private val sharedPreferences: SharedPreferences) :
    SharedPrefsInteractor {

    override fun saveBoolean(key: String, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, so a following load
        // sees the value even before it is saved.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun loadBoolean(key: String, defaultValue: Boolean) =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun loadString(key: String, defaultValue: String) =
        sharedPreferences.getString(key, defaultValue) ?: ""

    override fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun loadInt(key: String, defaultValue: Int) =
        sharedPreferences.getInt(key, defaultValue)

    override fun saveLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun loadLong(key: String, defaultValue: Long) =
        sharedPreferences.getLong(key, defaultValue)
}
