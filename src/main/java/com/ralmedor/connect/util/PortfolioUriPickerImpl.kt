/*
 * Picks the portfolio image size from the screen density, read once at construction, stepping s,
 * m, l and xl up from low to extra-high density.
 */
package com.ralmedor.connect.util

import android.content.Context
import android.util.DisplayMetrics
import com.ralmedor.connect.data.storage.entities.PortfolioResponse

class PortfolioUriPickerImpl(context: Context) : PortfolioUriPicker {

    private val densityDpi: Int = context.resources.displayMetrics.densityDpi

    override fun pickPortfolioUri(imageUris: PortfolioResponse.PortfolioImageUri): String {
        return when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> imageUris.s
            DisplayMetrics.DENSITY_MEDIUM -> imageUris.m
            DisplayMetrics.DENSITY_HIGH -> imageUris.l
            // Every other density, including values above extra-high or between the named ones,
            // falls back to xl.
            DisplayMetrics.DENSITY_XHIGH -> imageUris.xl
            else -> imageUris.xl
        }
    }
}
