package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse

/**
 * The [RecentProductPrefsRepository] interface is responsible for storing the Recent Products.
 * Recent products is a set of IDs which are relative to the most recently processed checkout products.
 */
interface RecentProductPrefsRepository {

     /**
      * Clears the Recent Products list
      */
     fun clear()

     /**
      * @return The current recent products list
      */
     fun getRecentProductsFromPrefs(): List<Long>

     /**
      * @param checkoutProducts is a list of products of the current checkout.
      * @param savedVenueProducts is a list of products already saved for the venue.
      * Stores the Recent Products.
      */
     fun store(checkoutProducts: List<CheckoutProduct>, savedVenueProducts: List<CheckoutResponse.SavedVenueProducts>)
}
