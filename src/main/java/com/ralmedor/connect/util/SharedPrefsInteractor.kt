/*
 * Declares typed save and load calls keyed by string. Each load takes the value to return when
 * nothing is stored under that key.
 */
package com.ralmedor.connect.util

interface SharedPrefsInteractor {

    fun saveBoolean(key: String, value: Boolean)
    fun loadBoolean(key: String, defaultValue: Boolean) : Boolean
    fun saveString(key: String, value: String)
    fun loadString(key: String, defaultValue: String) : String
    fun saveInt(key: String, value: Int)
    fun loadInt(key: String, defaultValue: Int) : Int
    fun saveLong(key: String, value: Long)
    fun loadLong(key: String, defaultValue: Long) : Long
}
