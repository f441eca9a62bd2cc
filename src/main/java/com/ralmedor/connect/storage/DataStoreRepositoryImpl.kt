/*
 * Reads and writes single typed values in a Preferences DataStore, one key per call. Each getter
 * suspends until the store gives its current snapshot, uses only that first value, and looks up
 * the key, returning null when the key is absent. Each setter runs an edit transaction on one key
 * and suspends until DataStore has committed it, so a later getter sees the new value. Apart from
 * the injected store, no state is kept here.
 */
package com.ralmedor.connect.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * The store is passed in by the caller, and every read and write goes through it; DataStore
 * expects only one instance per file.
 */
class DataStoreRepositoryImpl(private val dataStore: DataStore<Preferences>): DataStoreRepository {
    override suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean? {
        // first() stops collecting after one value, so this is a one-time read, not an ongoing
        // observation.
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun getDouble(key: Preferences.Key<Double>): Double? {
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun getFloat(key: Preferences.Key<Float>): Float? {
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun getInt(key: Preferences.Key<Int>): Int? {
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun getLong(key: Preferences.Key<Long>): Long? {
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun getString(key: Preferences.Key<String>): String? {
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun getStringSet(key: Preferences.Key<Set<String>>): Set<String>? {
        val preferences = dataStore.data.first().toPreferences()
        return preferences[key]
    }

    override suspend fun setBoolean(key: Preferences.Key<Boolean>, input: Boolean){
        // edit changes only this key and leaves the others as they are. If the write fails, the
        // exception reaches the caller and the stored value stays unchanged.
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

    override suspend fun setDouble(key: Preferences.Key<Double>, input: Double){
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

    override suspend fun setFloat(key: Preferences.Key<Float>, input: Float) {
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

    override suspend fun setInt(key : Preferences.Key<Int>, input: Int) {
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

    override suspend fun setLong(key: Preferences.Key<Long>, input: Long) {
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

    override suspend fun setString(key: Preferences.Key<String>, input: String) {
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

    override suspend fun setStringSet(key: Preferences.Key<Set<String>>, input: Set<String>) {
        dataStore.edit { preferences ->
            preferences[key] = input
        }
    }

}
