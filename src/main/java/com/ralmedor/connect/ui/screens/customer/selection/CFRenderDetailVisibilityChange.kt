/*
 * Carries the same three flags as CFRenderClear, but as a distinct type.
 */
package com.ralmedor.connect.ui.screens.customer.selection

data class CFRenderDetailVisibilityChange(
        val showName: Boolean,
        val showDetails: Boolean,
        val showNotes: Boolean,
) : CFRenderData()
