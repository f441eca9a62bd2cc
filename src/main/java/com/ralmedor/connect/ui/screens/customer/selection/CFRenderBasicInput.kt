/*
 * Immutable payload pairing three visibility flags with the name, phone, email and notes text
 * values.
 */
package com.ralmedor.connect.ui.screens.customer.selection

data class CFRenderBasicInput(
        val showName: Boolean,
        val showDetails: Boolean,
        val showNotes: Boolean,
        val name: String,
        val phone: String,
        val email: String,
        val notes: String,
) : CFRenderData()
