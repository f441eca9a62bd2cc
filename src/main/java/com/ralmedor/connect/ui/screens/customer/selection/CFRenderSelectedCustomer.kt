/*
 * Payload bundling a Customer entity with visibility flags, text values and four per-field
 * edit-enable flags.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/**
 * Data-class equality also compares selectedCustomer, using Customer's own equals.
 */
data class CFRenderSelectedCustomer(
        val selectedCustomer: Customer,
        val showName: Boolean,
        val showDetails: Boolean,
        val showNotes: Boolean,
        val name: String,
        val phone: String,
        val email: String,
        val notes: String,
        val enableEditName: Boolean,
        val enableEditPhone: Boolean,
        val enableEditEmail: Boolean,
        val enableEditNotes: Boolean,
) : CFRenderData()
