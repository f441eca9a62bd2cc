package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse

/**
 * The [RecentProductListHandler] is a list handler which is responsible for handling the Recent Product List.
 * It generates a new Recent Product List, combining the user's current products with the older ones.
 */
class RecentProductListHandler {

    companion object {
        // Hold only the latest 10 products
        const val RECENT_PRODUCTS_DEFAULT_LIST_SIZE = 10
    }

    /**
     * Returns the new ids first, then the older ones, deduplicated and capped at 10. For example,
     * saved [5], checkout [7, -1] and old [7, 3] give [5, 7, 3]. With no new ids it returns an
     * empty list even when old ids exist.
     */
    fun generateRecentProducts(
        checkoutProducts: List<CheckoutProduct>,
        savedVenueProducts: List<CheckoutResponse.SavedVenueProducts>,
        oldRecentProductsList: List<Long>
    ): List<Long> {

        var newRecentProducts: List<Long> = emptyList()
        val newRecentProductsSet = mutableListOf<Long>()

        // Add the saved products first
        if (savedVenueProducts.isNotEmpty()) {
            savedVenueProducts.forEach { newRecentProductsSet.add(it.id) }
        }

        // Then add the products of the current checkout.
        checkoutProducts.forEach {
            // Products with the id -1 are ignored.
            if (it.id != -1L) newRecentProductsSet.add(it.id)
        }

        // Make a "union" of both lists (using distinct() does the job), keeping the new products first.
        // This only happens when there are new products.
        if ((oldRecentProductsList.isEmpty() && newRecentProductsSet.isNotEmpty())
            || (oldRecentProductsList.isNotEmpty() && newRecentProductsSet.isNotEmpty())
        ) {
            // This runs whenever there is at least one new id. union() returns an
            // insertion-ordered set, so new ids come first and repeats from the old list drop out.
            newRecentProducts = newRecentProductsSet.union(oldRecentProductsList).distinct()

            // Lets polish the result and produce only N results
            if (newRecentProducts.size > RECENT_PRODUCTS_DEFAULT_LIST_SIZE) {
                // Keeping the first 10 keeps the most recent ones, because new ids were added
                // first.
                newRecentProducts = newRecentProducts.take(RECENT_PRODUCTS_DEFAULT_LIST_SIZE)
            }
        }

        return newRecentProducts
    }
}
