/*
 * Paged customer search result in which every field has a default, so missing values become empty
 * lists or zero.
 */
package com.ralmedor.connect.data.storage.entities.response

data class ExistingCustomerSearchResponse(
    val customers: List<CustomerResponse> = emptyList(),
    val filterResultCount: Int = 0,
    val matchedAttributes: List<String> = emptyList(),
    val nextPage: Int = 0,
    val totalCustomers: Int = 0
)
