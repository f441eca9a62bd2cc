/*
 * Request payload pairing a service id with an optional, nullable SKU id.
 */
package com.ralmedor.connect.data.storage.entities.request

data class TaxonomyInputRequest (var serviceId: Int, var skuId: Int?)
