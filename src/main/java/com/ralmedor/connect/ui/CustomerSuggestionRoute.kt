/*
 * Maps preloaded customer data, rather than a Session, into a CustomerSuggestionScreen. The
 * channel code, the details permission and the default customers are copied across by name.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader
import com.ralmedor.connect.ui.screens.customer.suggestion.CustomerSuggestionScreen

internal class CustomerSuggestionRoute private constructor() :
    (CustomerScreenPreloader.PreloadData) -> CustomerSuggestionScreen {

    override fun invoke(preloadData: CustomerScreenPreloader.PreloadData) = CustomerSuggestionScreen(
        channelCode = preloadData.channelCode,
        canViewCustomerDetails = preloadData.canViewCustomerDetails,
        defaultCustomers = preloadData.defaultCustomers
    )

    /**
     * This is the single shared instance, since the private constructor blocks any others.
     */
    companion object {
        val instance = CustomerSuggestionRoute()
    }
}
