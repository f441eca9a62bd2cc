/*
 * Wraps a page of customer records that may arrive under either a customers or consumers key,
 * turning them into active Customer objects and exposing paging and a total count.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.google.gson.annotations.SerializedName
import com.ralmedor.connect.data.storage.entities.customer.Customer

data class CustomersResponse(
    @SerializedName(value = "customers")
    private val customerResponses: List<CustomerResponse>? = null,
    @SerializedName(value = "consumers")
    private val consumerResponses: List<CustomerResponse> = emptyList(),
    private val nextPage: String? = null,
    private val totalCustomers: Int? = null) {
    fun customerOrConsumerResponses(): List<CustomerResponse> {
        // A present customers list wins, even when empty.
        return customerResponses ?: consumerResponses
    }

    fun customers(): List<Customer> {
        return customerOrConsumerResponses()
            .map { Customer.from(it) }
            .filter { it.active }
    }

    fun hasNext(): Boolean {
        return nextPage != null
    }

    fun total(): Int {
        // A missing total reads as zero.
        return totalCustomers ?: 0
    }
}
