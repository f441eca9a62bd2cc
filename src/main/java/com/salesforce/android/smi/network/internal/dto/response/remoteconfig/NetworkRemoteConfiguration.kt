/*
 * Pairs an embedded service configuration with a timestamp, serialized by a Moshi adapter that the
 * annotation requests.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRemoteConfiguration(
    val embeddedServiceConfig: NetworkEmbeddedServiceConfig,

    val timestamp: Long
)
