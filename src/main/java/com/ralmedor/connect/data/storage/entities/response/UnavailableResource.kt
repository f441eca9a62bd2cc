package com.ralmedor.connect.data.storage.entities.response

/**
 * Describes the resource that is unavailable and the id of the resource
 */
data class UnavailableResource(val resourceId: Int,
                               val resourceName: String)
