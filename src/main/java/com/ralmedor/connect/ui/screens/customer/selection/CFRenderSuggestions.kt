package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/*
    Submitted when there is a change in the customers search term,
    or, suggestions received.
 */
data class CFRenderSuggestions(val searchTerm: String, val suggestions: List<Customer>)
    : CFRenderData()
