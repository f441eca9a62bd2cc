/*
 * Gson-backed GsonWrapper that converts between JSON arrays and List<Long>.
 */
package com.ralmedor.connect

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GsonWrapperImpl(private val gson: Gson) : GsonWrapper {
    override fun readLongListFromJson(listJson: String): List<Long> {
        return gson.fromJson<List<Long>>(
            listJson,
            object : TypeToken<List<Long>>() {

            }.type
        )
    }

    override fun convertLongListToJson(list: List<Long>): String {
        return gson.toJson(list)
    }
}
