/*
 * Payload holding only the three visibility flags, with no text values.
 */
package com.ralmedor.connect.ui.screens.customer.selection

data class CFRenderClear(val showName: Boolean, val showDetails: Boolean, val showNotes: Boolean) :
        CFRenderData()
