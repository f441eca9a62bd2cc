// Stand-in for the messaging SDK's CoreConfiguration: where the messaging service is and which
// deployment of the organisation the chat uses.
package com.salesforce.android.smi.core

import java.io.Serializable
import java.net.URL

open class CoreConfiguration(
    val serviceAPI: URL,
    val organizationId: String,
    val developerName: String,
) : Serializable {
    override fun equals(other: Any?): Boolean =
        other is CoreConfiguration && other.javaClass == javaClass &&
            other.serviceAPI.toString() == serviceAPI.toString() &&
            other.organizationId == organizationId && other.developerName == developerName

    override fun hashCode(): Int = listOf(serviceAPI.toString(), organizationId, developerName).hashCode()
}
