/*
 * Keeps a capped list of recent product ids in SharedPreferences as a JSON array under one key,
 * using Gson to convert it. store reads the current list, has the list handler merge it with the
 * new ids, and writes the result back. clear leaves an empty string, which reads back as an empty
 * list.
 */
package com.ralmedor.connect.data.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse

class RecentProductPrefsRepositoryImpl(
        val gson: Gson,
        var sharedPreferences: SharedPreferences,
        val recentProductHandler: RecentProductListHandler
): RecentProductPrefsRepository {

    companion object {
        const val RECENT_PRODUCTS_PREF_KEY = "recentProducts"
        const val RECENT_PRODUCTS_PREF_EMPTY = ""
    }

    override fun clear() {
        if (sharedPreferences.contains(RECENT_PRODUCTS_PREF_KEY)) {
            // Writes an empty string instead of removing the key, so the key still exists and the
            // next read returns an empty list.
            sharedPreferences.edit().putString(RECENT_PRODUCTS_PREF_KEY, RECENT_PRODUCTS_PREF_EMPTY).apply()
        }
    }

    override fun getRecentProductsFromPrefs(): List<Long> {
        // Initialise the pref if it doesn't exist yet.
        val recentProductsFromPrefs = if (sharedPreferences.contains(RECENT_PRODUCTS_PREF_KEY)) {
            sharedPreferences.getString(RECENT_PRODUCTS_PREF_KEY, "")
        } else {
            sharedPreferences.edit().putString(RECENT_PRODUCTS_PREF_KEY, "").apply()
            ""
        }

        // An empty string, whether just initialised or left by clear, returns an empty list
        // without calling Gson.
        if (recentProductsFromPrefs!!.isEmpty()) return emptyList()

        // Return the most recent product list
        val productsType = object : TypeToken<List<Long>>() {}.type
        return gson.fromJson(recentProductsFromPrefs, productsType)
    }

    override fun store(checkoutProducts: List<CheckoutProduct>, savedVenueProducts: List<CheckoutResponse.SavedVenueProducts>) {
        val recentProductsList = recentProductHandler.generateRecentProducts(
                checkoutProducts, savedVenueProducts, getRecentProductsFromPrefs()
        )

        // An empty merge result leaves the stored value as it was.
        if (recentProductsList.isNotEmpty()) {
            val listJson = gson.toJson(recentProductsList)
            // Save to Recent Products
            sharedPreferences.edit().putString(RECENT_PRODUCTS_PREF_KEY, listJson).apply()
        }
    }
}
