/*
 * Response that holds a single flag saying whether the microsite is enabled.
 */
package com.ralmedor.connect.data.storage.entities.response

data class MicrositeSettingsResponse(
    val micrositeEnabled: Boolean
)
