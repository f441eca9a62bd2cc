/*
 * Declares a suspend-only key-value store over Jetpack DataStore Preferences keys, with one setter
 * and one getter for each supported value type: String, Double, Float, Int, Long, Boolean and
 * string set. The type parameter of each key fixes at compile time which value type it can hold.
 * Every getter's result is nullable, and callers must run inside a coroutine.
 */
package com.ralmedor.connect.storage

import androidx.datastore.preferences.core.Preferences

interface DataStoreRepository {
    suspend fun setString(key: Preferences.Key<String>, input: String)
    suspend fun getString(key: Preferences.Key<String>): String?
    suspend fun setDouble(key: Preferences.Key<Double>, input: Double)
    suspend fun getDouble(key: Preferences.Key<Double>): Double?
    suspend fun setFloat(key: Preferences.Key<Float>, input: Float)
    suspend fun getFloat(key: Preferences.Key<Float>): Float?
    suspend fun getInt(key: Preferences.Key<Int> ): Int?
    suspend fun setInt(key: Preferences.Key<Int>, input: Int )
    suspend fun setLong(key: Preferences.Key<Long>, input: Long)
    suspend fun getLong(key: Preferences.Key<Long> ): Long?
    suspend fun setBoolean(key: Preferences.Key<Boolean>, input: Boolean)
    suspend fun getBoolean(key: Preferences.Key<Boolean> ) : Boolean?
    suspend fun setStringSet(key: Preferences.Key<Set<String>>, input: Set<String>)
    suspend fun getStringSet(key: Preferences.Key<Set<String>> ) : Set<String>?
}
