/*
 * Chooses which size variant of a portfolio image URI to load.
 */
package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.PortfolioResponse

interface PortfolioUriPicker {

    fun pickPortfolioUri(imageUris: PortfolioResponse.PortfolioImageUri): String
}
